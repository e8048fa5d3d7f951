/*
 * Query object adding to BaseQO a document id, the id of its current flow node and a range String.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class FlowNodeRangeStaffQO extends BaseQO<String> {
    private String newAuditId;
    private String currentFlowNodeId;
    /**
     * range is free text; this class defines no allowed values for it.
     */
    private String range;

    public String getNewAuditId() {
        return newAuditId;
    }

    public void setNewAuditId(String newAuditId) {
        this.newAuditId = newAuditId;
    }

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
