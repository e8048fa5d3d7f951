/*
 * Holds one membership application record as public string fields with matching getters and no
 * checks. chargeMoney is text, so it must be parsed before any sum, and unset fields read as null.
 */
package com.calvera.membership.data.model.entity;

/**
 * 入会申请记录：状态（not_apply、auditing、wait_pay、approved、disapproved）
 */
public class ApplyMemberRecord {
    public String id;
    public String status;
    public String statusDescribe;
    public String chargeMoney;
    public String disapprovedCause;
    public String medicalNameAndMobile;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getDisapprovedCause() {
        return disapprovedCause;
    }

    public String getMedicalNameAndMobile() {
        return medicalNameAndMobile;
    }
}
