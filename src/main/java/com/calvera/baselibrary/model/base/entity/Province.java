/*
 * Province model with an id and a name.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 省份
 */
public class Province {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
