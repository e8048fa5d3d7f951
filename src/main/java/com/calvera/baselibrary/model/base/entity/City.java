/*
 * City model with id and name, and a province the caller attaches.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 城市（所属省份由选择页给出）
 */
public class City {
    public String id;
    public String name;
    public Province province;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Province getProvince() {
        return province;
    }

    /**
     * The only method that sets province, besides writing the public field directly.
     */
    public void setProvince(Province province) {
        this.province = province;
    }
}
