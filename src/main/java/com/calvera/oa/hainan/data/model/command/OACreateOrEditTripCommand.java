/*
 * Trip create-or-edit command with public fields. Unlike the overtime command, tripBeginDate and
 * tripEndDate are Strings, so their format is set by whoever fills them.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class OACreateOrEditTripCommand extends BaseCommand {
    public String id;
    public String type;
    public String beginFlowNodeId;
    public String currentFlowNodeId;
    public String currentExecuteBasicPersonIds;
    public String businessRemark;
    public String tripApplyIds;
    public String tripBeginDate;
    public String tripEndDate;
    public Double leaveDay;
    public String targetLocation;
    public String organizationType;
}
