package com.calvera.learning.model.entity;

/**
 * 专家详情
 */
public class LearningExpertDetailDTO {
}
