/*
 * A query object that adds the current flow node id to whatever BaseQO<String> carries, through a
 * plain setter and getter.
 */
package com.calvera.oa.hainan.simple.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class FlowNodePersonQO extends BaseQO<String> {
    private String currentFlowNodeId;

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }
}
