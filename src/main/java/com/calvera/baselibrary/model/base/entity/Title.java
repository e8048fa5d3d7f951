/*
 * Job title model with an id and a name.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 职称
 */
public class Title {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
