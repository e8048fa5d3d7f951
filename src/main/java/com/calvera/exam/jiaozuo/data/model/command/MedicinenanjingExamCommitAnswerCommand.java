package com.calvera.exam.jiaozuo.data.model.command;

import java.util.HashMap;

/**
 * 提交培训考核答卷
 */
public class MedicinenanjingExamCommitAnswerCommand {
    public String trainingAssessmentId;
    public HashMap<String, String> userAnswerMap;

    public void setTrainingAssessmentId(String trainingAssessmentId) {
        this.trainingAssessmentId = trainingAssessmentId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
