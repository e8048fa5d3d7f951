/*
 * Command for an assets request moving through a flow. It carries a record id, an audit id, a
 * type, begin and current flow node ids, a reason, details text, executor ids and an organization
 * type. All fields are private Strings with plain accessors. This class never validates or parses
 * assetsDetails, so the field carries whatever content the caller puts there.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class AssetsCommand extends BaseCommand {
    private String id;
    /**
     * Held apart from id; both are independent Strings, and this class keeps no link between them.
     */
    private String auditId;
    private String type;
    private String beginFlowNodeId;
    private String currentFlowNodeId;
    private String assetsReason;
    private String assetsDetails;
    /**
     * One String covers every executor id, so any separator between several ids is the caller's
     * concern, not this class's.
     */
    private String currentExecuteBasicPersonIds;
    private String organizationType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeginFlowNodeId() {
        return beginFlowNodeId;
    }

    public void setBeginFlowNodeId(String beginFlowNodeId) {
        this.beginFlowNodeId = beginFlowNodeId;
    }

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public String getAssetsReason() {
        return assetsReason;
    }

    public void setAssetsReason(String assetsReason) {
        this.assetsReason = assetsReason;
    }

    public String getAssetsDetails() {
        return assetsDetails;
    }

    public void setAssetsDetails(String assetsDetails) {
        this.assetsDetails = assetsDetails;
    }

    public String getCurrentExecuteBasicPersonIds() {
        return currentExecuteBasicPersonIds;
    }

    public void setCurrentExecuteBasicPersonIds(String currentExecuteBasicPersonIds) {
        this.currentExecuteBasicPersonIds = currentExecuteBasicPersonIds;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
