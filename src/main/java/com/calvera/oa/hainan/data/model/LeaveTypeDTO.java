/*
 * One selectable leave type, with an id, the text shown for it and a scale flag.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class LeaveTypeDTO implements Serializable {
    private String id;
    private String content;
    /**
     * Primitive boolean, so it stays false unless setScale is called.
     */
    private boolean scale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }
}
