/*
 * Counts down the exam time. On each tick it writes hh:mm:ss to the activity's countdown view, and
 * at the end it asks the activity to show the time-up dialog.
 */
package app.common.exam.ui.online;

import android.os.CountDownTimer;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.util.Locale;

/**
 * 答题倒计时：每秒显示剩余的 时:分:秒，到时提示交卷
 */
public class ExamCountDownTimer extends CountDownTimer {
    private final OnlineExamQuestionActivity activity;

    public ExamCountDownTimer(OnlineExamQuestionActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // For 3725000 ms, 3725 s gives 01:02:05. Hours are not wrapped, so 100 hours shows as 100.
        activity.countdownView.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.showTimeUpDialog();
    }
}
