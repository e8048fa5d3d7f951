/*
 * User's progress in one project, with the Learning attached.
 */
package com.calvera.learning.model.entity;

/**
 * 用户的学习进度
 */
public class UserLearningSchedule {
    public boolean canApplyCertificate;
    /**
     * Primitive, so getApplyPoint never returns null; getFinish may, since finish is boxed.
     */
    public boolean applyPoint;

    public boolean getCanApplyCertificate() {
        return canApplyCertificate;
    }

    /**
     * Declared between getters; like the fields above, it is read through its own getter.
     */
    public Boolean finish;
    public int currentFinishSort;
    public Learning learning;

    public Boolean getApplyPoint() {
        return applyPoint;
    }

    public Boolean getFinish() {
        return finish;
    }

    public int getCurrentFinishSort() {
        return currentFinishSort;
    }

    public Learning getLearning() {
        return learning;
    }
}
