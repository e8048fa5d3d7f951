package com.calvera.learning.model.entity;

/**
 * 学分证明的个人资料
 */
public class ProveNewLearning {
}
