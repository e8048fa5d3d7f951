/*
 * Carries a room booking request: room id, flow node ids, executor ids and a business time span.
 * Every field is a public String on a BaseCommand subclass, and none has an accessor.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 会议室预约的创建 / 修改：a null id creates
 */
public class OAConfRoomCreateCommand extends BaseCommand {
    public String id;
    public String type;
    public String organizationType;
    public String beginFlowNodeId;
    public String currentFlowNodeId;
    public String currentExecuteBasicPersonIds;
    public String roomId;
    public String businessBeginDate;
    public String businessEndDate;
    public String businessRemark;
}
