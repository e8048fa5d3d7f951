/*
 * Handles the No choice after a failed submission by finishing the question activity; the dialog
 * itself is not touched here.
 */
package app.common.exam.ui.online;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.widget.dialog.CommonDialog;

/**
 * 交卷失败后选"否"：离开答题页(已答的题在 onPause 中保存)
 */
public class ResubmitCancelListener implements CommonDialog.DialogButtonListener {
    private final OnlineExamQuestionActivity activity;

    public ResubmitCancelListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        activity.finish();
    }
}
