package com.calvera.learning.model.entity;

/**
 * 学分申报记录
 */
public class LearningApplyRecord {
    public String id;
    public Learning learning;

    public Learning getLearning() {
        return learning;
    }
}
