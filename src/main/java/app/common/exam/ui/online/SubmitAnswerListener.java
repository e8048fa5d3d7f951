/*
 * Bridges the pager adapter's submit callback to submitAnswers with the manual type, which marks a
 * submission started by the examinee.
 */
package app.common.exam.ui.online;

import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 最后一题的"交卷"按钮：考生主动交卷
 */
public class SubmitAnswerListener implements ExamPagerAdapter.OnSubmitAnswerListener {
    private final OnlineExamQuestionActivity activity;

    public SubmitAnswerListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitAnswer() {
        OnlineExamQuestionActivity.submitAnswers(activity, "manual");
    }
}
