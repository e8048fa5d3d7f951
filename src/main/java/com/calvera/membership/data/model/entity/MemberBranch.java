/*
 * Holds a branch's id, name and protocol address as public strings. There are no setters, so
 * values are set through the public fields directly.
 */
package com.calvera.membership.data.model.entity;

/**
 * 申请加入的学会（分会）与其申请协议
 */
public class MemberBranch {
    public String id;
    public String name;
    public String applyProtocolUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getApplyProtocolUrl() {
        return applyProtocolUrl;
    }
}
