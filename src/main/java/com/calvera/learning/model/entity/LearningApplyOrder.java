package com.calvera.learning.model.entity;

/**
 * 学习订单
 */
public class LearningApplyOrder {
}
