/*
 * One opinion record, the kind AuditVO groups by type in a map. It holds an id, when the record
 * was made, who made it, the remark and a type detail.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class HistoryAuditRecords implements Serializable {
    private String id;
    /**
     * createDate is kept as text, so any formatting or parsing happens outside this class.
     */
    private String createDate;
    private String basicPersonName;
    private String remark;
    /**
     * typeDetail is stored separately from the map key AuditVO files the record under.
     */
    private String typeDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBasicPersonName() {
        return basicPersonName;
    }

    public void setBasicPersonName(String basicPersonName) {
        this.basicPersonName = basicPersonName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }
}
