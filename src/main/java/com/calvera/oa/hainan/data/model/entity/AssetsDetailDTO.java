/*
 * Detail view of an assets request, built on StringIdBaseEntity for its id. It holds a type,
 * organization type, name, department name, reason, details and audit remark, each a String with a
 * getter and setter.
 */
package com.calvera.oa.hainan.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class AssetsDetailDTO extends StringIdBaseEntity {
    private String type;
    private String organizationType;
    private String name;
    private String departmentName;
    private String assetsReason;
    /**
     * Kept as a single String; nothing in this class decodes it into separate items.
     */
    private String assetsDetails;
    /**
     * Separate from assetsReason, and null until set.
     */
    private String auditRemark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getAssetsReason() {
        return assetsReason;
    }

    public void setAssetsReason(String assetsReason) {
        this.assetsReason = assetsReason;
    }

    public String getAssetsDetails() {
        return assetsDetails;
    }

    public void setAssetsDetails(String assetsDetails) {
        this.assetsDetails = assetsDetails;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
