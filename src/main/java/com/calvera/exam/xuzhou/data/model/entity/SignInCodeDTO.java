package com.calvera.exam.xuzhou.data.model.entity;

/**
 * 考试签到码
 */
public class SignInCodeDTO {
}
