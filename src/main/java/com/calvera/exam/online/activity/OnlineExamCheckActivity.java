/*
 * Shows the progress of one offline exam assignment for the current user. onCreate binds the
 * title, number, start time, room, three stage labels and the connecting lines, then queries
 * "/exam/queryScore" for a single record if an offlineExamId came in the Intent. The response is
 * handled by ScoreQueryCallback, which receives this activity and its public view fields. Leaving
 * through either the title-bar back or the hardware back key returns RESULT_OK with isFinish true.
 * A caller that checks that flag, as OnlineExamAnswerSheetActivity does for request code 1, closes
 * too.
 */
package com.calvera.exam.online.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.qo.OfflineExamQO;
import com.calvera.exam.online.model.entity.OfflineExamAssignRecord;
import com.calvera.exam.online.model.qo.OfflineExamAssignRecordQO;

import exam.online.question.listener.ScoreQueryCallback;
import exam.online.question.listener.ScoreQueryClickListener;

public class OnlineExamCheckActivity extends BaseActivity {

    public static final int NO_ID = 0;

    public TextView titleView, numberView, startTimeView, roomView, assignView, markingView, finishView;

    public TextView assignTextView, markingTextView, finishTextView, line1View, line2View, scoreQueryView;

    public String offlineExamId;

    public OfflineExamAssignRecord examAssignRecord;

    /**
     * Returns "" for null or empty input and the input unchanged otherwise.
     */
    public final String nullToEmpty(String source) {
        return TextUtils.isEmpty(source) ? "" : source;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_check);

        titleView = (TextView) findViewById(R.id.tv_online_exam_title);
        numberView = (TextView) findViewById(R.id.tv_online_exam_number);
        startTimeView = (TextView) findViewById(R.id.tv_online_exam_start_time);
        roomView = (TextView) findViewById(R.id.tv_online_exam_room);
        assignView = (TextView) findViewById(R.id.tv_exam_assign);
        markingView = (TextView) findViewById(R.id.tv_exam_marking);
        finishView = (TextView) findViewById(R.id.tv_exam_finish);

        assignTextView = (TextView) findViewById(R.id.tv_exam_assign_text);
        markingTextView = (TextView) findViewById(R.id.tv_exam_marking_text);
        finishTextView = (TextView) findViewById(R.id.tv_exam_finish_text);
        line1View = (TextView) findViewById(R.id.tv_line1);
        line2View = (TextView) findViewById(R.id.tv_line2);
        scoreQueryView = (TextView) findViewById(R.id.tv_score_query);


        initTitleBar();

        offlineExamId = getIntent().getStringExtra("offlineExamId");
        // With no exam id, no query is sent and the views keep their layout contents.
        if (!TextUtils.isEmpty(offlineExamId)) {
            OfflineExamQO offlineExamQO = new OfflineExamQO();
            offlineExamQO.setId(offlineExamId);
            OfflineExamAssignRecordQO offlineExamAssignRecordQO = new OfflineExamAssignRecordQO();
            offlineExamAssignRecordQO.setOfflineExamQO(offlineExamQO);
            // RESULT_TYPE_UNIQUE asks for a single assignment record, matched by this exam id and
            // the logged-in user's id.
            offlineExamAssignRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            offlineExamAssignRecordQO.setUserId(currentUser.getId());
            // The progress dialog appears before the post; closing it is left to the response
            // handling.
            showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject("/exam/queryScore", offlineExamAssignRecordQO, new ScoreQueryCallback(this));
        }
        // The score-query click listener is attached even when no exam id was given.
        scoreQueryView.setOnClickListener(new ScoreQueryClickListener(this));
    }

    @Override
    public void onBackClick() {
        // The result is set before finish so the caller receives isFinish.
        Intent intent = new Intent();
        intent.putExtra("isFinish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key sends the same result as the title-bar back before the event goes
        // on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
