/*
 * Query object on top of BaseQO carrying just an audit id, with a plain setter and getter.
 */
package com.calvera.oa.yancheng.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class NextNodeQO extends BaseQO<String> {
    private String auditId;

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditId() {
        return auditId;
    }
}
