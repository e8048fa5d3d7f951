/*
 * Carries one audit action: the item id, the key of the pressed button, the typed opinion, the
 * chosen next node and the handlers for that node. Each field has a plain setter and getter with
 * no checks, so any field left unset stays null.
 */
package com.calvera.oa.hainan.simple.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 审核操作：按钮、意见、下一节点与办理人（逗号分隔）
 */
public class SimpleAuditCommand extends BaseCommand {
    private String id;
    private String buttonKey;
    private String opinion;
    private String flowNodeId;
    /**
     * Held as one string; this class neither splits nor validates it.
     */
    private String executePersonIds;

    public void setId(String id) {
        this.id = id;
    }

    public void setButtonKey(String buttonKey) {
        this.buttonKey = buttonKey;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setFlowNodeId(String flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public void setExecutePersonIds(String executePersonIds) {
        this.executePersonIds = executePersonIds;
    }

    public String getId() {
        return id;
    }

    public String getButtonKey() {
        return buttonKey;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getFlowNodeId() {
        return flowNodeId;
    }

    public String getExecutePersonIds() {
        return executePersonIds;
    }
}
