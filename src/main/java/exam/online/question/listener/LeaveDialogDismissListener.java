/*
 * Whenever the leave warning closes, this runs the activity's anti-cheat check once more, so
 * leaving the dialog always passes through that check.
 */
package exam.online.question.listener;

import android.content.DialogInterface;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 防切屏提示关闭后回到答题，再按离开记录查一次是否须强制交卷
 */
public class LeaveDialogDismissListener implements DialogInterface.OnDismissListener {
    private final OnlineExamQuestionActivity activity;

    public LeaveDialogDismissListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.checkAntiCheat();
    }
}
