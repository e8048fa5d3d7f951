/*
 * Response read by LearningApplyCheckFragment.show; either list may be null, and show then leaves
 * that section empty.
 */
package com.calvera.learning.model.entity;

import java.util.List;

/**
 * 学习申请信息：审核状态（wait、approved、disapproved，未申请或已撤销为空），申请时确认的资料与审核记录（新的在前）
 */
public class ApplyCheckInfo {
    public String status;
    public List<ConfirmData> confirmData;
    public List<ApplyCheckRecord> records;

    /**
     * 一行资料：名称与内容
     */
    public static class ConfirmData {
        public String name;
        public String detail;
    }
}
