/*
 * Holds an id and a name as public strings with getters.
 */
package com.calvera.membership.data.model.entity;

/**
 * 民族
 */
public class Nation {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
