/*
 * Handles the exam arrangement response on the check screen. On success it stores the record,
 * fills the title, admission number, room and start time, and enables the three progress steps and
 * their connecting lines from the record's flags. On failure it shows the server message.
 * ScoreQueryClickListener later reads the stored record to decide whether a score can be shown.
 */
package exam.online.question.listener;

import android.widget.TextView;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.online.activity.OnlineExamCheckActivity;
import com.calvera.exam.online.model.entity.OfflineExamAssignRecord;

import app.common.util.ToastUtils;

/**
 * 考试安排的结果：填入考试、准考证号、考场与开考时间，已到的步骤高亮
 */
public class ScoreQueryCallback extends NetResponseListener {
    public final OnlineExamCheckActivity activity;

    public ScoreQueryCallback(OnlineExamCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.dismissProgressDialog();
        OfflineExamAssignRecord record = resultO.getObject(OfflineExamAssignRecord.class);
        // A null record is still stored, which ScoreQueryClickListener treats as no score, and the
        // views keep their previous text.
        activity.examAssignRecord = record;
        if (record == null) {
            return;
        }
        activity.titleView.setText(activity.nullToEmpty(record.examTitle));
        activity.numberView.setText("准考证号：" + activity.nullToEmpty(record.examNumber));
        activity.roomView.setText("考场：" + activity.nullToEmpty(record.examRoom));
        activity.startTimeView.setText("开考时间：" + activity.nullToEmpty(record.startTime));
        step(activity.assignView, activity.assignTextView, record.assigned);
        step(activity.markingView, activity.markingTextView, record.marked);
        step(activity.finishView, activity.finishTextView, record.finished);
        // line1 follows marked and line2 follows finished, so each line lights up when the step
        // after it is reached.
        activity.line1View.setEnabled(record.marked);
        activity.line2View.setEnabled(record.finished);
        activity.scoreQueryView.setEnabled(record.finished);
    }

    private static void step(TextView dot, TextView text, boolean reached) {
        dot.setEnabled(reached);
        text.setEnabled(reached);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), Toast.LENGTH_LONG);
    }
}
