package com.calvera.baselibrary.model.common;

/**
 * 认证字段：键、名称、是否必填、提示、是否显示、有值/无值时能否修改、可选数量
 */
public class AuthFieldDTO {
    public String fieldNameKey;
    public String fieldNameValue;
    public boolean essential;
    public String tip;
    public boolean display = true;
    public boolean canEditWhenNull = true;
    public boolean canEditWhenNotNull = true;
    public Integer selectCount;

    public String getFieldNameKey() {
        return fieldNameKey;
    }

    public String getFieldNameValue() {
        return fieldNameValue;
    }

    public Boolean getEssential() {
        return essential;
    }

    public String getTip() {
        return tip;
    }

    public boolean getDisplay() {
        return display;
    }

    public boolean getCanEditWhenNull() {
        return canEditWhenNull;
    }

    public boolean getCanEditWhenNotNull() {
        return canEditWhenNotNull;
    }

    public Integer getSelectCount() {
        return selectCount;
    }
}
