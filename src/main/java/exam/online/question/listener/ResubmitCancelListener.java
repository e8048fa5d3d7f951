/*
 * The "No" button of the resubmit dialog: it only finishes the answer sheet activity, without
 * submitting again and without setting a result here.
 */
package exam.online.question.listener;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

import app.widget.dialog.CommonDialog;

/**
 * 答题卡交卷失败后选"否"：回到答题页
 */
public class ResubmitCancelListener implements CommonDialog.DialogButtonListener {
    private final OnlineExamAnswerSheetActivity activity;

    public ResubmitCancelListener(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        activity.finish();
    }
}
