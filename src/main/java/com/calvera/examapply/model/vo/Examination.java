/*
 * Plain holder for one exam's name, code and subject, all public strings.
 */
package com.calvera.examapply.model.vo;

/**
 * 卫生专业技术资格的一门考试：专业、代码与科目
 */
public class Examination {
    public String name;
    public String code;
    public String subject;
}
