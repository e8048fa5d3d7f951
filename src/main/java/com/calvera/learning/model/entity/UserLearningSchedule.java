package com.calvera.learning.model.entity;

/**
 * 用户的学习进度
 */
public class UserLearningSchedule {
}
