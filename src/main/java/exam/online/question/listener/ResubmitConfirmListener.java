/*
 * The "Yes" button of the resubmit dialog: it submits again through navigateAfterSubmit, reusing
 * the submitType given at construction. The dialog is not dismissed here.
 */
package exam.online.question.listener;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

import app.widget.dialog.CommonDialog;

/**
 * 答题卡交卷失败后选"是"：以同一交卷方式再交一次
 */
public class ResubmitConfirmListener implements CommonDialog.DialogButtonListener {
    private final OnlineExamAnswerSheetActivity activity;
    private final String submitType;

    public ResubmitConfirmListener(OnlineExamAnswerSheetActivity activity, String submitType) {
        this.activity = activity;
        this.submitType = submitType;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        OnlineExamAnswerSheetActivity.navigateAfterSubmit(activity, submitType);
    }
}
