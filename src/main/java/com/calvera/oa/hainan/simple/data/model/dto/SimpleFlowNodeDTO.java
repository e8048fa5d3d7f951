/*
 * A flow node's name and an int personCount, which is 0 when unset; only getters are declared.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 流程节点，personCount 为可选办理人数上限
 */
public class SimpleFlowNodeDTO extends StringIdBaseEntity {
    private String flowNodeName;
    private int personCount;

    public String getFlowNodeName() {
        return flowNodeName;
    }

    public int getPersonCount() {
        return personCount;
    }
}
