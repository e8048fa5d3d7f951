/*
 * Candidate query extending BaseQO with a String id type, adding exam status and exam type filter
 * strings set through plain setters.
 */
package com.calvera.exam.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 在线考试考生查询
 */
public class OnlineCandidateQO extends BaseQO<String> {
    public String examStatus;
    public String examType;

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }
}
