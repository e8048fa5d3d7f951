/*
 * Hand-in request for a training assessment: the user id is taken from AppContext once, when the
 * object is created, and the assessment id and answer map are set after.
 */
package com.calvera.exam.jiaozuo.data.model.command;

import app.data.AppContext;

import java.util.HashMap;

/**
 * 提交培训考核答卷
 */
public class MedicinenanjingExamCommitAnswerCommand {
    // the signed-in user, whose exam this is
    public String userId = AppContext.getInstance().getUserId();
    public String trainingAssessmentId;
    public HashMap<String, String> userAnswerMap;

    public void setTrainingAssessmentId(String trainingAssessmentId) {
        this.trainingAssessmentId = trainingAssessmentId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
