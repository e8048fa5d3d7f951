/*
 * Body for LearningApplyCheckFragment.apply: the project id and the logged-in user's id.
 */
package com.calvera.learning.model.command;

/**
 * 提交学习申请
 */
public class LearningApplyCheckCommand {
    public String learningId;
    public String userId;
}
