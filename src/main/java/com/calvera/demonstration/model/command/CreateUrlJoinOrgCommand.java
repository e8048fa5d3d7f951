/*
 * Holds one organization id behind a getter and setter; nothing checks or changes the value.
 */
package com.calvera.demonstration.model.command;

/**
 * 生成加入机构的链接
 */
public class CreateUrlJoinOrgCommand {
    private String organizationId;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
