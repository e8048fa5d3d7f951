package com.calvera.learning.model.entity;

/**
 * 学习项目
 */
public class Learning {
}
