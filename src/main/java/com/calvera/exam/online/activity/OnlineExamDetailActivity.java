/*
 * Shows one exam application, fetched from the server by the id in the launching Intent, and opens
 * the arrangement screen for its exam. onCreate sends the query and sets the button listener
 * straight away. The success callback stores the reply in the record field and fills three text
 * views. The check button reads that same field, so a tap before a successful reply does nothing.
 */
package com.calvera.exam.online.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamApplyRecord;
import com.calvera.exam.model.qo.OfflineExamApplyRecordQO;

import app.common.util.ToastUtils;

/**
 * 一条考试报名：考试、状态、报名时间；可查看考试安排与成绩
 */
public class OnlineExamDetailActivity extends BaseActivity {
    /**
     * Null until the query succeeds; it stays null if the query fails, which keeps the check
     * button inert.
     */
    public OfflineExamApplyRecord record;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("报名详情");
        setContentView(R.layout.activity_online_exam_detail);
        OfflineExamApplyRecordQO qo = new OfflineExamApplyRecordQO();
        // The id comes only from the "offlineExamApplyRecordId" extra; if the extra is absent, the
        // query carries a null id.
        qo.setId(getIntent().getStringExtra("offlineExamApplyRecordId"));
        // A unique result type asks for a single object, which the callback reads with getObject
        // rather than as a list.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/exam/apply_record/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Assigned before the views are filled, so the button can use the record as soon
                // as this callback has run.
                record = resultO.getObject(OfflineExamApplyRecord.class);
                ((TextView) findViewById(R.id.tv_apply_exam_name)).setText(record.examName);
                ((TextView) findViewById(R.id.tv_apply_status)).setText(record.statusText);
                ((TextView) findViewById(R.id.tv_apply_date)).setText("报名时间：" + record.applyDate);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Only the server's message is shown; record is left untouched, so a failed load
                // leaves the button doing nothing.
                ToastUtils.showToast(OnlineExamDetailActivity.this, resultO.getMessage(), Toast.LENGTH_LONG);
            }
        });
        findViewById(R.id.tv_exam_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps made while the query is still pending or after it failed.
                if (record != null) {
                    startActivity(new Intent(OnlineExamDetailActivity.this, OnlineExamCheckActivity.class)
                            .putExtra("offlineExamId", record.offlineExamId));
                }
            }
        });
    }
}
