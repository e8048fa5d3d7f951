/*
 * Row data for one replacement request; all four fields are public Strings.
 */
package com.calvera.conference.model.entity;

/**
 * 一条代人参会申请：申请人、代替参会的人与审核状态（wait、approved、rejected）
 */
public class ConferenceReplaceAuditingDTO {
    public String id;
    public String userName;
    public String replaceUserName;
    public String auditingStatus;
}
