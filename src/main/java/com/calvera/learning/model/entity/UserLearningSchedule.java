package com.calvera.learning.model.entity;

/**
 * 用户的学习进度
 */
public class UserLearningSchedule {
    public boolean canApplyCertificate;
    public boolean applyPoint;

    public boolean getCanApplyCertificate() {
        return canApplyCertificate;
    }

    public boolean getApplyPoint() {
        return applyPoint;
    }
}
