/*
 * Query for exam majors, categories and exams, narrowed by a level string set through setLevel.
 */
package com.calvera.examapply.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 报考专业、类别与考试的查询条件；level 为卫生专业技术资格的级别（"1" 至 "3"）
 */
public class ExaminationQO extends BaseQO<String> {
    public String level;

    public void setLevel(String level) {
        this.level = level;
    }
}
