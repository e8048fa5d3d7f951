package com.calvera.exam.xuzhou.data.model.entity;

/**
 * 在线考试的考生
 */
public class OnlineCandidateDTO {
}
