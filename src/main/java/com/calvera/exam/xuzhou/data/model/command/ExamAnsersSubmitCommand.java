/*
 * Request body for handing in a paper: the exam and questionnaire ids, a submit type string, a
 * free-text remark and the answers map. Each is held in a public field and set through its own
 * setter, with no checks or copying.
 */
package com.calvera.exam.xuzhou.data.model.command;

import java.util.HashMap;

/**
 * 徐州考试交卷：考试、交卷方式(auto/force/...)、离开记录与答案
 */
public class ExamAnsersSubmitCommand {
    public String examId;
    public String submitType;
    public String remark;
    public String questionnaireId;
    public HashMap<String, String> userAnswerMap;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
