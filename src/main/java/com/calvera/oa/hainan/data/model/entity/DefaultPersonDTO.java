/*
 * Serializable pairing of a current flow node with its executors: node id and name, executor ids,
 * and executor name, all Strings.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

public class DefaultPersonDTO implements Serializable {
    private String currentFlowNodeId;
    private String currentFlowNodeName;
    /**
     * The ids are plural but held in one String, the same type as the currentExecuteBasicPersonIds
     * fields of the command classes, so the value can be assigned to them unchanged.
     */
    private String currentExecuteBasicPersonIds;
    /**
     * Singular name next to plural ids; both are single Strings, and this class does not check
     * that they correspond.
     */
    private String currentExecuteBasicPersonName;

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public String getCurrentFlowNodeName() {
        return currentFlowNodeName;
    }

    public void setCurrentFlowNodeName(String currentFlowNodeName) {
        this.currentFlowNodeName = currentFlowNodeName;
    }

    public String getCurrentExecuteBasicPersonIds() {
        return currentExecuteBasicPersonIds;
    }

    public void setCurrentExecuteBasicPersonIds(String currentExecuteBasicPersonIds) {
        this.currentExecuteBasicPersonIds = currentExecuteBasicPersonIds;
    }

    public String getCurrentExecuteBasicPersonName() {
        return currentExecuteBasicPersonName;
    }

    public void setCurrentExecuteBasicPersonName(String currentExecuteBasicPersonName) {
        this.currentExecuteBasicPersonName = currentExecuteBasicPersonName;
    }
}
