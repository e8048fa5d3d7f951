/*
 * Read-only description of one configured button: a display name, an image and a key string, with
 * no id of its own.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 首页按钮：名称、图标与功能 key
 */
public class ConfigButtonDTO {
    private String name;
    private Image image;
    private String key;

    public String getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }
}
