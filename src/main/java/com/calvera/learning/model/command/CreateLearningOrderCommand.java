package com.calvera.learning.model.command;

/**
 * 创建学习订单
 */
public class CreateLearningOrderCommand {
}
