/*
 * Mutable bean extending BaseOACommonPageInfoDTO with a name, a department, a begin and end date
 * as strings, a boxed day count, a location, a remark and a list of TripPersonDTO. Every accessor
 * stores or returns its field directly, with no validation.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.util.ArrayList;

public class OATripPageContractDetailDTO extends BaseOACommonPageInfoDTO {
    private String name;
    private String departmentName;
    /**
     * Kept as strings, not Date. Nothing parses them or checks their order, so any format,
     * including empty, passes through.
     */
    private String tripBeginDate;
    private String tripEndDate;
    /**
     * Boxed, so null means unset. It is not computed from the two dates, so it can disagree with
     * them.
     */
    private Double leaveDay;
    private String targetLocation;
    private String businessRemark;
    /**
     * The concrete ArrayList type is required by both accessors, and the setter keeps the caller's
     * instance rather than a copy.
     */
    private ArrayList<TripPersonDTO> tripApplyPersons;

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

    public String getTripBeginDate() {
        return tripBeginDate;
    }

    public void setTripBeginDate(String tripBeginDate) {
        this.tripBeginDate = tripBeginDate;
    }

    public String getTripEndDate() {
        return tripEndDate;
    }

    public void setTripEndDate(String tripEndDate) {
        this.tripEndDate = tripEndDate;
    }

    public Double getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(Double leaveDay) {
        this.leaveDay = leaveDay;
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

    /**
     * Returns the stored list itself, possibly null, so edits through it reach this bean.
     */
    public ArrayList<TripPersonDTO> getTripApplyPersons() {
        return tripApplyPersons;
    }

    public void setTripApplyPersons(ArrayList<TripPersonDTO> tripApplyPersons) {
        this.tripApplyPersons = tripApplyPersons;
    }
}
