/*
 * Starts the check screen for one exam application, carrying its id and the caller's exam type.
 */
package com.calvera.examapply.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * 报名的审核页：报名的详情与审核状态，考试类型同提交它的页面；刚提交的报名等待审核，可以撤销
 */
public class ExamApplyCheckActivity extends ExamApplyRegistrationActivity {

    public static void start(Activity context, String id, boolean submitted) {
        // The exam type is read from the caller's own intent, and is 0 if it is unset.
        Intent intent = new Intent(context, ExamApplyCheckActivity.class).putExtra("EXAM_ID", id)
                .putExtra("EXAM_TYPE", context.getIntent().getIntExtra("EXAM_TYPE", 0));
        if (submitted) {
            intent.putExtra("APPLY_STATUS", "等待审核");
        }
        context.startActivity(intent);
    }
}
