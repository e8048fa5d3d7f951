/*
 * Body for LearningApplyCheckFragment.load, which fetches that user's ApplyCheckInfo for the
 * project.
 */
package com.calvera.learning.model.command;

/**
 * 查询学习申请信息
 */
public class LearningApplyCheckInfoGetCommand {
    public String learningId;
    public String userId;
}
