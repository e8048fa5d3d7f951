/*
 * Server-defined button: its label, click behaviour, type and message. The model has getters only.
 */
package com.calvera.baselibrary.model.common;

/**
 * 服务端给出的按钮：名称、点击方式（click、show、disabled）、类型与提示
 */
public class CommonButtonDTO {
    public String buttonName;
    public String clickType;
    public String buttonType;
    public String message;

    public String getButtonName() {
        return buttonName;
    }

    public String getClickType() {
        return clickType;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getMessage() {
        return message;
    }
}
