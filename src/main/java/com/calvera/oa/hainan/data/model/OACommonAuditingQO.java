/*
 * Query object carrying the same three values as AuditCommand's currentFlowNodeId,
 * currentExecuteBasicPersonIds and remark, but built on BaseQO instead of BacklogCommand.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class OACommonAuditingQO extends BaseQO<String> {
    private String currentFlowNodeId;
    /**
     * Several person ids in one String; the separator is up to whoever fills and reads it.
     */
    private String currentExecuteBasicPersonIds;
    private String remark;

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public String getCurrentExecuteBasicPersonIds() {
        return currentExecuteBasicPersonIds;
    }

    public void setCurrentExecuteBasicPersonIds(String currentExecuteBasicPersonIds) {
        this.currentExecuteBasicPersonIds = currentExecuteBasicPersonIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
