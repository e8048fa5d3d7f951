/*
 * Status and join type are raw strings; compare them with equals against the listed values.
 */
package com.calvera.conference.model.entity;

/**
 * 用户的会议报名记录：状态 wait、approved、disapproved、cancel；方式 scene（现场）或 live（直播）
 */
public class ConferenceApplyRecord {
    public String status;
    public String joinType;

    public String getStatus() {
        return status;
    }

    public String getJoinType() {
        return joinType;
    }
}
