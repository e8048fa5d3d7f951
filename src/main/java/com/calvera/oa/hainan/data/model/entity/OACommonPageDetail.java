/*
 * Mutable bean for the detail of one common OA page, adding to BaseOACommonPageInfoDTO a set of
 * string fields, a boxed day count and several lists of options. Every getter returns its field as
 * stored and every setter assigns it directly, with no checks, defaults, parsing or copying. Each
 * field is therefore null until set, and empty or odd strings are kept as given. A form that fills
 * only some fields leaves the rest null, so readers must treat null as absent rather than as an
 * error.
 */
package com.calvera.oa.hainan.data.model.entity;

import com.calvera.oa.hainan.data.model.MelleLiaChooseOption;
import java.util.List;

public class OACommonPageDetail extends BaseOACommonPageInfoDTO {
    /**
     * A free string; this bean enforces no fixed set of values for it.
     */
    private String type;
    private String auditId;
    private String name;
    private String departmentName;
    private String organizationType;
    private String leaveType;
    /**
     * Both dates stay strings in whatever format the sender used. Nothing here parses them or
     * checks that the end follows the begin, so a reversed range is kept as is.
     */
    private String businessBeginDate;
    private String businessEndDate;
    /**
     * Boxed Double, so null means not set rather than zero, and unboxing a null into a double
     * throws NullPointerException. Nothing here derives the value from the two dates.
     */
    private Double leaveDay;
    private String contentWay;
    /**
     * A single string; nothing here splits it into parts.
     */
    private String rentTypeAndPrice;
    private String targetLocation;
    /**
     * These are plain strings held apart from the meetingTypes and planMeetingTypes lists; nothing
     * checks that they match an entry there.
     */
    private String meetingTypeOne;
    private String meetingTypeTwo;
    private String meetingName;
    private String businessRemark;
    /**
     * Stored by reference: the setter keeps the caller's list, so later changes to that list show
     * here too.
     */
    private List<MelleLiaChooseOption> userChoose;
    // 安全巡查的各项
    private List<com.calvera.oa.hainan.data.model.MelleLiaItem> melleLiaItems;
    /**
     * Free text; no length or content limit is applied.
     */
    private String assetsReason;
    private String assetsDetails;
    // 用车申请可选的车辆
    private List<com.calvera.oa.hainan.data.model.OfficialCar> cars;
    // 会议室预约可选的会议室与所选的
    private List<com.calvera.oa.hainan.data.model.SimpleBean> rooms;
    /**
     * Kept apart from rooms: nothing here checks that the id is among the listed rooms or clears
     * it when the list is replaced.
     */
    private String roomId;
    // 会议的类型（id 为其流程的开始节点）与计划类型
    private List<com.calvera.oa.hainan.data.model.SimpleBean> meetingTypes;
    private List<com.calvera.oa.hainan.data.model.SimpleBean> planMeetingTypes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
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

    public Double getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(Double leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getContentWay() {
        return contentWay;
    }

    public void setContentWay(String contentWay) {
        this.contentWay = contentWay;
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

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    /**
     * Returns the live list, which may be null, so adding or removing through it changes this
     * bean.
     */
    public List<MelleLiaChooseOption> getUserChoose() {
        return userChoose;
    }

    public void setUserChoose(List<MelleLiaChooseOption> userChoose) {
        this.userChoose = userChoose;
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

    public List<com.calvera.oa.hainan.data.model.MelleLiaItem> getMelleLiaItems() {
        return melleLiaItems;
    }

    public void setMelleLiaItems(List<com.calvera.oa.hainan.data.model.MelleLiaItem> melleLiaItems) {
        this.melleLiaItems = melleLiaItems;
    }

    public List<com.calvera.oa.hainan.data.model.OfficialCar> getCars() {
        return cars;
    }

    public void setCars(List<com.calvera.oa.hainan.data.model.OfficialCar> cars) {
        this.cars = cars;
    }

    public List<com.calvera.oa.hainan.data.model.SimpleBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<com.calvera.oa.hainan.data.model.SimpleBean> rooms) {
        this.rooms = rooms;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public List<com.calvera.oa.hainan.data.model.SimpleBean> getMeetingTypes() {
        return meetingTypes;
    }

    public void setMeetingTypes(List<com.calvera.oa.hainan.data.model.SimpleBean> meetingTypes) {
        this.meetingTypes = meetingTypes;
    }

    public List<com.calvera.oa.hainan.data.model.SimpleBean> getPlanMeetingTypes() {
        return planMeetingTypes;
    }

    /**
     * Passing null clears the list; the argument is not copied.
     */
    public void setPlanMeetingTypes(List<com.calvera.oa.hainan.data.model.SimpleBean> planMeetingTypes) {
        this.planMeetingTypes = planMeetingTypes;
    }
}
