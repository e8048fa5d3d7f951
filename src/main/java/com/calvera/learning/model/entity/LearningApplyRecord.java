/*
 * A credit apply record linking its own id and status to the full Learning it belongs to.
 */
package com.calvera.learning.model.entity;

/**
 * 学分申报记录
 */
public class LearningApplyRecord {
    public String id;
    public Learning learning;
    public String status;

    public Learning getLearning() {
        return learning;
    }

    public String getStatus() {
        return status;
    }
}
