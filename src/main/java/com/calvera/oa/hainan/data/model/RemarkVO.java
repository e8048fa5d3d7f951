/*
 * Serializable holder for a single remark String, with a getter and setter.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class RemarkVO implements Serializable {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
