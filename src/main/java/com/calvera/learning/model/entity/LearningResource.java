package com.calvera.learning.model.entity;

/**
 * 学习课程
 */
public class LearningResource {
}
