/*
 * Query object for creating a request, holding all its inputs in one flat set of properties. These
 * are the organization type and type, the flow node ids and executors, the leave fields, rental,
 * location and meeting fields, and a list of item choices. Every field starts null and nothing
 * here validates them. Which fields a given request needs is decided by whoever fills or reads the
 * object.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;
import java.util.List;

public class OACommonLeaveCreateQO extends BaseQO<String> {
    /**
     * organizationType and type are Strings; no values are fixed for them in this class.
     */
    private String organizationType;
    private String type;
    /**
     * beginFlowNodeId and currentFlowNodeId are separate fields that must each be set, since
     * nothing copies one into the other.
     */
    private String beginFlowNodeId;
    private String leaveType;
    /**
     * Begin and end dates are Strings; nothing here checks their format or that the end is not
     * before the begin.
     */
    private String businessBeginDate;
    private String businessEndDate;
    /**
     * contentWay is free text with no fixed values here.
     */
    private String contentWay;
    private String businessRemark;
    private String currentFlowNodeId;
    /**
     * Several person ids joined in one String, in the same way as in AuditCommand and
     * OACommonAuditingQO.
     */
    private String currentExecuteBasicPersonIds;
    /**
     * Type and price travel together in a single String.
     */
    private String rentTypeAndPrice;
    private String targetLocation;
    /**
     * meetingTypeOne and meetingTypeTwo are independent Strings; setting one does not affect the
     * other.
     */
    private String meetingTypeOne;
    private String meetingTypeTwo;
    private String meetingName;
    /**
     * List of item and option key pairs; getUserChoose returns the stored list, or null if it was
     * never set.
     */
    private List<MelleLiaChooseOption> userChoose;
    /**
     * A boxed Double, so it can be null when not set, and fractional values such as 1.5 fit.
     * Unboxing a null value into a double throws NullPointerException.
     */
    private Double leaveDay;

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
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

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getBusinessBeginDate() {
        return businessBeginDate;
    }

    public void setBusinessBeginDate(String businessBeginDate) {
        this.businessBeginDate = businessBeginDate;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getContentWay() {
        return contentWay;
    }

    public void setContentWay(String contentWay) {
        this.contentWay = contentWay;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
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

    public String getRentTypeAndPrice() {
        return rentTypeAndPrice;
    }

    public void setRentTypeAndPrice(String rentTypeAndPrice) {
        this.rentTypeAndPrice = rentTypeAndPrice;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public String getMeetingTypeOne() {
        return meetingTypeOne;
    }

    public void setMeetingTypeOne(String meetingTypeOne) {
        this.meetingTypeOne = meetingTypeOne;
    }

    public String getMeetingTypeTwo() {
        return meetingTypeTwo;
    }

    public void setMeetingTypeTwo(String meetingTypeTwo) {
        this.meetingTypeTwo = meetingTypeTwo;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public List<MelleLiaChooseOption> getUserChoose() {
        return userChoose;
    }

    public void setUserChoose(List<MelleLiaChooseOption> userChoose) {
        this.userChoose = userChoose;
    }

    public Double getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(Double leaveDay) {
        this.leaveDay = leaveDay;
    }
}
