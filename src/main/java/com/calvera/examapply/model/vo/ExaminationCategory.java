/*
 * Plain holder for a category name and its code, both public strings.
 */
package com.calvera.examapply.model.vo;

/**
 * 医师资格考试的报考类别
 */
public class ExaminationCategory {
    public String name;
    public String code;
}
