/*
 * Describes one flow node: its id and name, a person count, a remove flag and a list of name and
 * parameter pairs held as FlowNodeDTOInner.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

public class FlowNodeDTO implements Serializable {
    private String flowNodeId;
    private String flowNodeName;
    /**
     * Primitive int, so an absent count reads as 0 rather than null.
     */
    private int personCount;
    /**
     * Defaults to false; the class only carries the flag and does not act on it.
     */
    private boolean remove;
    /**
     * getButtonDTOList returns the stored list itself, or null if it was never set.
     */
    private List<FlowNodeDTOInner> buttonDTOList;

    public String getFlowNodeId() {
        return flowNodeId;
    }

    public void setFlowNodeId(String flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public String getFlowNodeName() {
        return flowNodeName;
    }

    public void setFlowNodeName(String flowNodeName) {
        this.flowNodeName = flowNodeName;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public List<FlowNodeDTOInner> getButtonDTOList() {
        return buttonDTOList;
    }

    public void setButtonDTOList(List<FlowNodeDTOInner> buttonDTOList) {
        this.buttonDTOList = buttonDTOList;
    }
}
