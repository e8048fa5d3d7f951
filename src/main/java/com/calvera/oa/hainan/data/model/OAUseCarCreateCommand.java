/*
 * Command for a car-use request moving through a flow. It holds a record id, type, begin and
 * current flow node ids, executor ids, a business time span, a target location, a remark, the car
 * and driver choice, and an organization type. Unlike the room booking command, its fields are
 * private with accessors, and its business dates are java.util.Date rather than String. The wire
 * form of those two dates therefore depends on how the serializer in use handles Date.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;
import java.util.Date;

public class OAUseCarCreateCommand extends BaseCommand {
    /**
     * A plain String with no default; this class itself gives null no special meaning.
     */
    private String id;
    private String type;
    private String beginFlowNodeId;
    private String currentFlowNodeId;
    private String currentExecuteBasicPersonIds;
    /**
     * The setter stores the Date reference it is given. A caller that later mutates that Date
     * object also changes this command's begin date, and the same holds for the end date.
     */
    private Date businessBeginDate;
    private Date businessEndDate;
    private String targetLocation;
    private String businessRemark;
    /**
     * One String for the car and driver selection; how several choices would be packed into it is
     * left to the caller.
     */
    private String carsAndDriversChoose;
    private String organizationType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCurrentExecuteBasicPersonIds() {
        return currentExecuteBasicPersonIds;
    }

    public void setCurrentExecuteBasicPersonIds(String currentExecuteBasicPersonIds) {
        this.currentExecuteBasicPersonIds = currentExecuteBasicPersonIds;
    }

    public Date getBusinessBeginDate() {
        return businessBeginDate;
    }

    public void setBusinessBeginDate(Date businessBeginDate) {
        this.businessBeginDate = businessBeginDate;
    }

    public Date getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(Date businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    public String getCarsAndDriversChoose() {
        return carsAndDriversChoose;
    }

    public void setCarsAndDriversChoose(String carsAndDriversChoose) {
        this.carsAndDriversChoose = carsAndDriversChoose;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
