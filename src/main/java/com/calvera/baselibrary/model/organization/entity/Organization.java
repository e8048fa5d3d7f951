package com.calvera.baselibrary.model.organization.entity;

/**
 * 机构（医院、单位）
 */
public class Organization {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
