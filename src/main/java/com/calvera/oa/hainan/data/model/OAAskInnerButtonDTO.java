/*
 * Describes one button with a key, a display name, whether it is required, whether it is disabled,
 * and a tip. OAAskLeaveDetailButtonDTO holds lists of these.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class OAAskInnerButtonDTO implements Serializable {
    private String key;
    private String name;
    /**
     * Primitive booleans, so both required and disabled read as false when not set.
     */
    private boolean required;
    private boolean disabled;
    /**
     * tip is plain text; nothing here limits or checks it.
     */
    private String tip;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
