/*
 * Holds one page button as a key and a label. Because it is Serializable, it can be put into an
 * Intent or a Bundle; both fields are plain properties.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import java.io.Serializable;

/**
 * 页面按钮：key 决定操作，name 为显示文字
 */
public class ButtonDTO implements Serializable {
    private String key;
    private String name;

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
}
