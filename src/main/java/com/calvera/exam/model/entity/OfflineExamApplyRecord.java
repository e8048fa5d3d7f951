/*
 * Plain application record of Strings, apply date included; only id has a getter.
 */
package com.calvera.exam.model.entity;

/**
 * 用户的一条线下考试报名：考试、状态与报名时间
 */
public class OfflineExamApplyRecord {
    public String id;
    public String offlineExamId;
    public String examName;
    public String statusText;
    public String applyDate;

    public String getId() {
        return id;
    }
}
