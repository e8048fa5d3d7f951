/*
 * Contract detail page payload extending BaseOACommonPageInfoDTO. It adds a unit name, user name,
 * mobile and department name, a creation date, and the contract's title, party, party mobile,
 * amount, sign date, page count, remark, status and number. Its dates are Date, the amount is a
 * boxed Double and the page count is a String, so callers deal with three representations.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.util.Date;

public class OACommonPageContractDetailDTO extends BaseOACommonPageInfoDTO {
    private String unitName;
    private String userName;
    private String mobile;
    private String departmentName;
    /**
     * createDate and signDate are mutable Date objects, and their setters store the reference they
     * receive.
     */
    private Date createDate;
    private String contractTitle;
    private String contractParty;
    private String partyMobile;
    /**
     * Boxed Double, so an unset amount is null rather than 0.0, and unboxing it into a primitive
     * double throws NullPointerException.
     */
    private Double contractAmount;
    private Date signDate;
    /**
     * A String rather than a number, so comparing or adding page counts requires the caller to
     * parse it.
     */
    private String contractPageCount;
    private String businessRemark;
    /**
     * Free text here; no allowed status values are listed or checked.
     */
    private String contractStatus;
    private String contractNumber;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }

    public String getContractParty() {
        return contractParty;
    }

    public void setContractParty(String contractParty) {
        this.contractParty = contractParty;
    }

    public String getPartyMobile() {
        return partyMobile;
    }

    public void setPartyMobile(String partyMobile) {
        this.partyMobile = partyMobile;
    }

    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public String getContractPageCount() {
        return contractPageCount;
    }

    public void setContractPageCount(String contractPageCount) {
        this.contractPageCount = contractPageCount;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
