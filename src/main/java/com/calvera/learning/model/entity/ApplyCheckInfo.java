package com.calvera.learning.model.entity;

/**
 * 学习申请信息
 */
public class ApplyCheckInfo {
}
