package com.calvera.conferencework.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.conferencework.ui.detail.ConfWorkDetailVM;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import base.core.workconf.data.api.ConfWorkApi;

/**
 * 工作会议主页：按 workConferenceId 载入会议详情，显示其名称与地点
 */
public class ConfWorkMainActivity extends AppCompatActivity {
    public ConfWorkDetailVM viewModel;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        setContentView(titleView);
        viewModel = new ViewModelProvider(this, ViewModelFactories.of(AppContext.getInstance())
                .create("conferencework", ConfWorkApi.class)).get(ConfWorkDetailVM.class);
        viewModel.detailId = getIntent().getStringExtra("workConferenceId");
        if (TextUtils.isEmpty(viewModel.detailId)) {
            ToastUtils.showToast(this, "未获取到id", Toast.LENGTH_LONG);
            finish();
            return;
        }
        viewModel.workDetailLiveData.observe(this, resource -> {
            if (resource.isSucceed() && resource.getData() != null) {
                viewModel.workDetail = resource.getData();
                viewModel.titleLiveData.setValue(viewModel.workDetail.name);
                viewModel.addressLiveData.setValue(viewModel.workDetail.address);
                titleView.setText(viewModel.workDetail.name + "\n" + viewModel.workDetail.address);
            } else if (resource.isFailed()) {
                viewModel.errorLiveData.setValue(resource.getMessage());
                ToastUtils.showToast(this, resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        viewModel.fetchDetail();
    }
}
