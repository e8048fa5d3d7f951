package com.calvera.learning.model.entity;

/**
 * 学分申报记录
 */
public class LearningApplyRecord {
}
