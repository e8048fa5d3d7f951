/*
 * Submit button on the answer sheet: each click calls navigateAfterSubmit with the submit type
 * "manual", the same type SubmitRequestCallback uses when it offers a resubmit.
 */
package exam.online.question.listener;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

/**
 * 答题卡的"交卷"：按问卷类型手动交卷
 */
public class AnswerSheetSubmitListener implements View.OnClickListener {
    private final OnlineExamAnswerSheetActivity activity;

    public AnswerSheetSubmitListener(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OnlineExamAnswerSheetActivity.navigateAfterSubmit(activity, "manual");
    }
}
