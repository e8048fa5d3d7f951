/*
 * Reuses the questionnaire reply handling unchanged for conference exams; only the type differs.
 */
package app.common.exam.ui.online;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 会议考试的试卷题目列表，与普通试卷同样交给答题页
 */
public class ConferenceQuestionnaireListener extends QuestionnaireResponseListener {
    public ConferenceQuestionnaireListener(OnlineExamQuestionActivity activity) {
        super(activity);
    }
}
