/*
 * Request body naming the learning project to apply for credit in.
 */
package com.calvera.learning.model.command;

/**
 * 申请学分
 */
public class ApplyPointCommand {
    public String learningId;

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }
}
