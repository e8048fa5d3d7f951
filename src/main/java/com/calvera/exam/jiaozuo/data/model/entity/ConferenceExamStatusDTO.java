/*
 * Read-only view of a conference exam's status, hand-in result, paper title, time window, attempt
 * count and score, exposed through getters.
 */
package com.calvera.exam.jiaozuo.data.model.entity;

import java.util.Date;

/**
 * 会议考试状态与交卷结果
 */
public class ConferenceExamStatusDTO {
    public String examStatus;
    public String commitResultStatus;
    public String kbQuestionnaireTitle;
    public Date beginDate;
    public Date endDate;
    /**
     * The attempt count is a boxed Integer and can be null; score is a primitive and reads 0.0
     * when never set.
     */
    public Integer examTimes;
    public double score;

    public String getExamStatus() {
        return examStatus;
    }

    public String getCommitResultStatus() {
        return commitResultStatus;
    }

    public String getKbQuestionnaireTitle() {
        return kbQuestionnaireTitle;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Integer getExamTimes() {
        return examTimes;
    }

    public double getScore() {
        return score;
    }
}
