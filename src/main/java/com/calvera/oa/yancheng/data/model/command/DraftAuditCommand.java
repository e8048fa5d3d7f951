/*
 * Holds a submit payload on top of BaseCommand: the document id, a remark, the next flow node id
 * and the handler ids as one string. Setters store values as given, and nothing here joins, splits
 * or validates the ids. ReceiveAuditCommand extends this class unchanged.
 */
package com.calvera.oa.yancheng.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 提交：意见、下一节点与办理人 id（逗号分隔）
 */
public class DraftAuditCommand extends BaseCommand {
    private String id;
    private String remark;
    private String flowNodeId;
    private String executePersonIds;

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getRemark() {
        return remark;
    }

    public String getFlowNodeId() {
        return flowNodeId;
    }

    public String getExecutePersonIds() {
        return executePersonIds;
    }
}
