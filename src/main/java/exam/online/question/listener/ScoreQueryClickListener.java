/*
 * Shows the score from the record that ScoreQueryCallback stored. If no record has arrived or its
 * finished flag is false, it shows a not-yet-published message instead.
 */
package exam.online.question.listener;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamCheckActivity;

import app.common.util.ToastUtils;

/**
 * 成绩查询：阅卷完成后显示成绩
 */
public class ScoreQueryClickListener implements View.OnClickListener {
    public final OnlineExamCheckActivity activity;

    public ScoreQueryClickListener(OnlineExamCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.examAssignRecord == null || !activity.examAssignRecord.finished) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            ToastUtils.showToast(activity, "成绩尚未公布", 0);
            return;
        }
        ToastUtils.showToast(activity, "成绩：" + activity.examAssignRecord.score, 0);
    }
}
