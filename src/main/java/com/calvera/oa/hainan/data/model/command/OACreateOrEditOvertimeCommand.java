/*
 * Overtime create-or-edit command with public fields. Its time span uses Date, while leaveDay is a
 * boxed Double.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;
import java.util.Date;

public class OACreateOrEditOvertimeCommand extends BaseCommand {
    public String id;
    public String type;
    public String beginFlowNodeId;
    public String currentFlowNodeId;
    public String currentExecuteBasicPersonIds;
    public String businessRemark;
    public Date businessBeginDate;
    public Date businessEndDate;
    /**
     * Boxed, so a null leaveDay is distinct from 0.0.
     */
    public Double leaveDay;
    public String targetLocation;
    public String tripApplyIds;
    public String organizationType;
}
