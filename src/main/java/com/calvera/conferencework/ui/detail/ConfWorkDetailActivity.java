/*
 * Detail page for one work conference, with its layout built in code: a title plus three buttons
 * that stay hidden until the detail arrives. It takes the id from the workConferenceId extra and
 * closes at once when that is missing. Otherwise it observes workDetailLiveData on the view model
 * and then calls fetchDetail. A successful result fills the title and decides which buttons show,
 * and a failure goes to errorLiveData and a toast.
 */
package com.calvera.conferencework.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.conferencework.ui.bottomsheet.ConfWorkDetailBottomDialogActiivity;
import com.calvera.conferencework.ui.scan.ConfWorkScanQRCodeActivity;
import com.calvera.conferencework.ui.scan.ConfWorkUserScanQRCodeActivity;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import base.core.workconf.data.api.ConfWorkApi;

/**
 * 工作会议详情：按 workConferenceId 载入，显示名称与地点；扫码签到，投票选举的会议可投票，
 * 会议管理员可扫参会人的签到码
 */
public class ConfWorkDetailActivity extends AppCompatActivity {
    public ConfWorkDetailVM viewModel;
    public TextView titleView;
    public Button signInButton;
    public Button voteButton;
    public Button manageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView = new TextView(this));
        // The buttons exist before viewModel is assigned, but their click reads viewModel.detailId
        // only at click time, and they stay hidden until the detail loads.
        signInButton = button(root, "扫码签到", ConfWorkUserScanQRCodeActivity.class);
        voteButton = button(root, "投票", ConfWorkDetailBottomDialogActiivity.class);
        manageButton = button(root, "扫参会人签到码", ConfWorkScanQRCodeActivity.class);
        setContentView(root);
        // The factory is built for the conferencework module with ConfWorkApi. ViewModelProvider
        // hands back the same ConfWorkDetailVM for this activity while it lives.
        viewModel = new ViewModelProvider(this, ViewModelFactories.of(AppContext.getInstance())
                .create("conferencework", ConfWorkApi.class)).get(ConfWorkDetailVM.class);
        viewModel.detailId = getIntent().getStringExtra("workConferenceId");
        // Covers both a missing extra and an empty one.
        if (TextUtils.isEmpty(viewModel.detailId)) {
            ToastUtils.showToast(this, "未获取到id", Toast.LENGTH_LONG);
            finish();
            // Returning here skips the observer and the fetch for a page that is finishing.
            return;
        }
        viewModel.workDetailLiveData.observe(this, resource -> {
            if (resource.isSucceed() && resource.getData() != null) {
                viewModel.workDetail = resource.getData();
                viewModel.titleLiveData.setValue(viewModel.workDetail.name);
                viewModel.addressLiveData.setValue(viewModel.workDetail.address);
                // Name and address share one TextView, on two lines.
                titleView.setText(viewModel.workDetail.name + "\n" + viewModel.workDetail.address);
                signInButton.setVisibility(View.VISIBLE);
                // Only the voteConference type shows voting; for example, workConference hides it.
                voteButton.setVisibility("voteConference".equals(viewModel.workDetail.type) ? View.VISIBLE : View.GONE);
                // A null managers list, or one without the current user id, hides the attendee
                // scan.
                manageButton.setVisibility(viewModel.workDetail.managers != null
                        && viewModel.workDetail.managers.contains(AppContext.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            } else if (resource.isFailed()) {
                viewModel.errorLiveData.setValue(resource.getMessage());
                ToastUtils.showToast(this, resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        viewModel.fetchDetail();
    }

    /**
     * 打开 target 页（带 workConferenceId）的按钮，详情载入前不显示
     */
    private Button button(LinearLayout root, String text, Class<?> target) {
        Button button = new Button(this);
        button.setText(text);
        button.setVisibility(View.GONE);
        // Every target page gets the same workConferenceId that this page loaded.
        button.setOnClickListener(v -> startActivity(new Intent(this, target).putExtra("workConferenceId", viewModel.detailId)));
        root.addView(button);
        return button;
    }
}
