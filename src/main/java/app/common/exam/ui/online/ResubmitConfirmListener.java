/*
 * Handles the Yes choice after a failed submission by calling submitAnswers again. It uses the
 * submit type captured when the dialog was built, such as manual or auto.
 */
package app.common.exam.ui.online;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.widget.dialog.CommonDialog;

/**
 * 交卷失败后选"是"：以同一交卷方式再交一次
 */
public class ResubmitConfirmListener implements CommonDialog.DialogButtonListener {
    private final OnlineExamQuestionActivity activity;
    private final String submitType;

    public ResubmitConfirmListener(OnlineExamQuestionActivity activity, String submitType) {
        this.activity = activity;
        this.submitType = submitType;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        OnlineExamQuestionActivity.submitAnswers(activity, submitType);
    }
}
