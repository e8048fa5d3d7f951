/*
 * Mutable bean extending BaseOACommonPageInfoDTO with a name, a department, a begin and end time
 * as java.util.Date, a boxed day count, a location, a remark and a list of TripPersonDTO.
 * Accessors store and return fields exactly as given, with no checks or copying.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.util.ArrayList;
import java.util.Date;

public class OAOvertimePageContractDetailDTO extends BaseOACommonPageInfoDTO {
    private String name;
    private String departmentName;
    /**
     * These are Date objects, unlike the string dates in the other page beans. The setter keeps
     * the caller's instance, and Date is mutable, so changing that object later changes this bean
     * too.
     */
    private Date businessBeginDate;
    private Date businessEndDate;
    /**
     * Held independently of the two dates, so nothing keeps them consistent. A null here throws
     * NullPointerException if unboxed into a double.
     */
    private Double leaveDay;
    private String targetLocation;
    private String businessRemark;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type, and the
     * list is shared, not copied.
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

    public ArrayList<TripPersonDTO> getTripApplyPersons() {
        return tripApplyPersons;
    }

    public void setTripApplyPersons(ArrayList<TripPersonDTO> tripApplyPersons) {
        this.tripApplyPersons = tripApplyPersons;
    }
}
