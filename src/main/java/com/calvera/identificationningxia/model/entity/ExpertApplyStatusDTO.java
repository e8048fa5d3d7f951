/*
 * Holds the status of an expert application together with a message, a rejection reason and a
 * certification record id, all as public fields.
 */
package com.calvera.identificationningxia.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 专家认证申请的状态：can_apply、wait_submit、wait、already、disapproved
 */
public class ExpertApplyStatusDTO extends StringIdBaseEntity {
    public String status;
    public String message;
    public String rejectReason;
    public String medicalDiagnosticianCertificationRecordId;
}
