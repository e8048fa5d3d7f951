/*
 * Request body pairing a learning project with the user ordering it.
 */
package com.calvera.learning.model.command;

/**
 * 创建学习订单（申请学习）
 */
public class CreateLearningOrderCommand {
    public String learningId;
    public String userId;
}
