/*
 * Countdown on the leave-screen warning. Each tick writes the remaining whole seconds into the
 * binding. On finish it hides the countdown layout and enables the confirm button that
 * LeaveDialogButtonListener disabled.
 */
package exam.online.question.listener;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.databinding.ExamLeaveAlertDialogBinding;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

/**
 * 防切屏提示的倒计时：每秒更新 "Ns"，结束后收起倒计时、放开按钮
 */
public class LeaveDialogCountDownTimer extends CountDownTimer {
    private final OnlineExamQuestionActivity activity;
    private final ExamLeaveAlertDialogBinding binding;

    public LeaveDialogCountDownTimer(OnlineExamQuestionActivity activity, long millisInFuture, long countDownInterval,
                                     ExamLeaveAlertDialogBinding binding, AlertDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 before dividing rounds up, so 4001 ms shows "5s" and 1 ms shows "1s" rather
        // than "0s".
        binding.setCountdown((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Skips view changes once the activity is finishing, because the timer can still fire
        // while the page is closing.
        if (activity.isFinishing()) {
            return;
        }
        binding.countdownLayout.setVisibility(View.GONE);
        binding.confirmButton.setEnabled(true);
    }
}
