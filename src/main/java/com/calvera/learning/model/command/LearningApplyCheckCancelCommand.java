/*
 * Body for LearningApplyCheckFragment.undo: the project id and the logged-in user's id.
 */
package com.calvera.learning.model.command;

/**
 * 撤销学习申请
 */
public class LearningApplyCheckCancelCommand {
    public String learningId;
    public String userId;
}
