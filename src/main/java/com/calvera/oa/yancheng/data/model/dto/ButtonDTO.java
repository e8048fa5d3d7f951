/*
 * Read-only pair of strings with getters only; nothing in this class assigns them.
 */
package com.calvera.oa.yancheng.data.model.dto;

/**
 * 页面按钮：key 决定动作，name 为显示的文字
 */
public class ButtonDTO {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
