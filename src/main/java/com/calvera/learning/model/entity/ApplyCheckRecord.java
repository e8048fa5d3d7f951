/*
 * One review entry; LearningApplyCheckFragment wraps each in ApplyCheckRecordVM and reads the
 * time, status and remark texts for its row from it.
 */
package com.calvera.learning.model.entity;

import java.util.Date;

/**
 * 一条学习申请的审核记录
 */
public class ApplyCheckRecord {
    public Date createDate;
    public String status;
    public String statusText;
    public String remark;

    public Date getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRemark() {
        return remark;
    }
}
