/*
 * One opinion entry: who wrote it, the text, and when, with the date kept as a String.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class OAAuditRemark implements Serializable {
    private String basicPersonName;
    private String remark;
    /**
     * Unparsed text, so comparing two createDate values compares characters, not times.
     */
    private String createDate;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
