/*
 * Sends a tap on the title bar's back button to the activity's exit dialog instead of leaving the
 * exam directly.
 */
package app.common.exam.ui.online;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 标题栏返回：先问是否放弃作答
 */
public class OnBackKeyClickListener implements View.OnClickListener {
    private final OnlineExamQuestionActivity activity;

    public OnBackKeyClickListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
