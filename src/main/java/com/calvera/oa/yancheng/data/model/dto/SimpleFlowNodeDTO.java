/*
 * Read-only node entry: a flowNodeId kept apart from the inherited string id, a display name, a
 * default flag and a person count. When never set, the two primitives read false and 0.
 */
package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 下一流程节点；personCount 为可选办理人的上限
 */
public class SimpleFlowNodeDTO extends StringIdBaseEntity {
    private String flowNodeId;
    private String flowNodeName;
    private boolean defaultNode;
    private int personCount;

    public String getFlowNodeId() {
        return flowNodeId;
    }

    public String getFlowNodeName() {
        return flowNodeName;
    }

    public boolean isDefaultNode() {
        return defaultNode;
    }

    public int getPersonCount() {
        return personCount;
    }
}
