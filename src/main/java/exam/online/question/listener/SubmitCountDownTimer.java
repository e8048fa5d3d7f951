/*
 * Exam-end countdown on the answer sheet: ticks do nothing, and on finish it has the activity show
 * its time-up dialog rather than submitting directly.
 */
package exam.online.question.listener;

import android.os.CountDownTimer;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

/**
 * 答题卡上的考试结束倒计时：到点即按时间到交卷
 */
public class SubmitCountDownTimer extends CountDownTimer {
    private final OnlineExamAnswerSheetActivity activity;

    public SubmitCountDownTimer(OnlineExamAnswerSheetActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.showTimeUpDialog();
    }
}
