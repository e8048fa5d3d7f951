/*
 * Same questionnaire reply handling as its parent, with nothing overridden; only the type differs.
 */
package app.common.exam.ui.online;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 培训考核的试卷题目列表，与普通试卷同样交给答题页
 */
public class NanjingQuestionnaireListener extends QuestionnaireResponseListener {
    public NanjingQuestionnaireListener(OnlineExamQuestionActivity activity) {
        super(activity);
    }
}
