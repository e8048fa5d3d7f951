/*
 * Shows a report's title and summary from the intent extras, with the summary hidden until the
 * detail button is pressed. The preview button opens the report's url with its title. Both buttons
 * send clicks to onClick, which dispatches by view id.
 */
package com.calvera.knowledge.report.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm;

import app.common.util.CommonUtils;

/**
 * 报告预览：标题与摘要（"详情"展开或收起），"预览原文"打开原文地址；extras title、content、url
 */
public class ReportPreviewActivity extends BaseActivity implements ActivityReportPreviewVm.PreviewListener {
    public final ActivityReportPreviewVm vm = new ActivityReportPreviewVm();
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity_preview);
        setTitle("报告预览");
        vm.observableTitle.set(getIntent().getStringExtra("title"));
        vm.content = getIntent().getStringExtra("content");
        vm.url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tv_report_title)).setText(vm.observableTitle.get());
        contentView = findViewById(R.id.tv_report_content);
        contentView.setText(vm.content);
        // The summary starts hidden whatever the vm flag holds; onMenuClick sets visibility from
        // the flag afterwards.
        contentView.setVisibility(View.GONE);
        findViewById(R.id.tv_report_detail).setOnClickListener(this);
        findViewById(R.id.tv_report_preview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report_detail) {
            onMenuClick();
        } else if (v.getId() == R.id.tv_report_preview) {
            onPreview(vm);
        }
    }

    /**
     * 展开或收起摘要
     */
    @Override
    public void onMenuClick() {
        // The flag is flipped first and then read back, so visibility follows its new value.
        vm.observableShowDetail.set(!vm.observableShowDetail.get());
        contentView.setVisibility(vm.observableShowDetail.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPreview(ActivityReportPreviewVm vm) {
        // Uses the vm passed in, which onClick supplies as this screen's own vm.
        CommonUtils.openUrlInHtml(this, vm.url, vm.observableTitle.get());
    }
}
