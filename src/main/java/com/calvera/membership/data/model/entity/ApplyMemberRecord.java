package com.calvera.membership.data.model.entity;

/**
 * 入会申请记录：状态（not_apply、auditing、wait_pay、approved、disapproved）
 */
public class ApplyMemberRecord {
    public String id;
    public String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
