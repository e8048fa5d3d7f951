/*
 * Plain query holder naming a questionnaire and an exam; unlike the other query classes here, it
 * does not extend BaseQO.
 */
package com.calvera.exam.xuzhou.data.model.qo;

/**
 * 某场考试的试卷查询
 */
public class QuestionQO {
    public String questionnaireId;
    public String examId;

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
