/*
 * One field on an authentication form: its key, label, whether it is required, a tip, and rules
 * for showing and editing it.
 */
package com.calvera.baselibrary.model.common;

/**
 * 认证字段
 */
public class AuthFieldDTO {
    public String fieldNameKey;
    public String fieldNameValue;
    public boolean essential;
    public String tip;
    /**
     * display and both edit flags start true, so a field shows and can be edited unless the data
     * turns it off.
     */
    public boolean display = true;
    /**
     * canEditWhenNull and canEditWhenNotNull let the form decide editability by whether the field
     * already holds a value.
     */
    public boolean canEditWhenNull = true;
    public boolean canEditWhenNotNull = true;
    /**
     * Boxed and left null when absent, unlike the boolean flags, which fall back to their
     * defaults.
     */
    public Integer selectCount;

    public String getFieldNameKey() {
        return fieldNameKey;
    }

    public void setFieldNameKey(String fieldNameKey) {
        this.fieldNameKey = fieldNameKey;
    }

    public String getFieldNameValue() {
        return fieldNameValue;
    }

    public void setFieldNameValue(String fieldNameValue) {
        this.fieldNameValue = fieldNameValue;
    }

    /**
     * Returns the primitive essential boxed as Boolean, so the result is never null.
     */
    public Boolean getEssential() {
        return essential;
    }

    public void setEssential(boolean essential) {
        this.essential = essential;
    }

    public boolean getDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean getCanEditWhenNull() {
        return canEditWhenNull;
    }

    public void setCanEditWhenNull(boolean canEditWhenNull) {
        this.canEditWhenNull = canEditWhenNull;
    }

    public boolean getCanEditWhenNotNull() {
        return canEditWhenNotNull;
    }

    public void setCanEditWhenNotNull(boolean canEditWhenNotNull) {
        this.canEditWhenNotNull = canEditWhenNotNull;
    }

    public Integer getSelectCount() {
        return selectCount;
    }
}
