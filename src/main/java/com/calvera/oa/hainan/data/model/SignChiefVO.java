/*
 * Serializable selectable entry with an id, an upload id, a name, and two flags: check and
 * defaultChoose.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class SignChiefVO implements Serializable {
    private String id;
    private String uploadId;
    private String name;
    /**
     * Both flags are primitive booleans that start as false. Their getters use the getX form
     * rather than isX, so renaming them changes the accessor names that reflection-based tools
     * see.
     */
    private boolean check;
    private boolean defaultChoose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean getDefaultChoose() {
        return defaultChoose;
    }

    public void setDefaultChoose(boolean defaultChoose) {
        this.defaultChoose = defaultChoose;
    }
}
