package com.calvera.exam.xuzhou.data.model.entity;

/**
 * 徐州考试试卷的存放信息
 */
public class QiniuExamDTO {
}
