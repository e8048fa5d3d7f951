/*
 * Group with a public id and name, and no methods.
 */
package com.calvera.baselibrary.model.organization.entity.group;

/**
 * 会议的群组
 */
public class Group {
    public String id;
    public String name;
}
