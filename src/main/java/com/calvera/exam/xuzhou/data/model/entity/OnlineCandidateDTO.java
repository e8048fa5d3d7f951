/*
 * One candidacy. ExamTabFragment formats beginDate and endDate for display and passes them as
 * epoch milliseconds when it starts the exam.
 */
package com.calvera.exam.xuzhou.data.model.entity;

import java.util.Date;

/**
 * 在线考试的考生：所考场次、试卷、考试时间和当前可做的操作
 */
public class OnlineCandidateDTO {
    public String id;
    public String examId;
    public String examName;
    public String questionnaireId;
    public Date beginDate;
    public Date endDate;
    public ButtonDTO buttonDTO;

    public ButtonDTO getButtonDTO() {
        return buttonDTO;
    }
}
