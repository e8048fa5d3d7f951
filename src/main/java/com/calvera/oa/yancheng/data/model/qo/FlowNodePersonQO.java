/*
 * Query object on top of BaseQO carrying an audit id and a flow node id, each with a plain setter
 * and getter. Both stay null until set, and neither setter checks its input.
 */
package com.calvera.oa.yancheng.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class FlowNodePersonQO extends BaseQO<String> {
    private String auditId;
    private String flowNodeId;

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setFlowNodeId(String flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getFlowNodeId() {
        return flowNodeId;
    }
}
