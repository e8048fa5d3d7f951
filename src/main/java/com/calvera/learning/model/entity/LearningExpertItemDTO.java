package com.calvera.learning.model.entity;

/**
 * 专家
 */
public class LearningExpertItemDTO {
}
