/*
 * Paper query for a training assessment, naming only the assessment id and no user.
 */
package com.calvera.exam.jiaozuo.data.model.command;

/**
 * 培训考核试卷查询
 */
public class QueryMedicinenanjingExamQuestionnaireCommand {
    public String trainingAssessmentId;

    public void setTrainingAssessmentId(String trainingAssessmentId) {
        this.trainingAssessmentId = trainingAssessmentId;
    }
}
