/*
 * Shows one conference's live stream and lets an organiser start or end it. initView builds the
 * view model and listener, and parseIntent puts the conference id into that view model, so the
 * view model must exist before parseIntent runs. loadData posts the id, maps the reply into a
 * ConferenceLiveControlVm and copies it across in DetailObserver. Control actions go through
 * ControlListener and ConferenceActionHelper.updateLiveState, and OperationObserver writes each
 * returned state back. On back press the current state is returned to the caller.
 */
package com.calvera.conference.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityLiveControlBinding;
import com.calvera.conference.model.command.admin.CreateConferenceInformationCommand;
import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

import app.common.util.ToastUtils;
import app.core.conference.repository.ConferenceActionHelper;
import app.core.conference.repository.ConferenceResponseMapper;
import app.core.conference.repository.mapper.ConferenceInfoMapper;

import java.util.Objects;

/**
 * 直播管理界面
 */
public class LiveControlActivity extends BaseBindToolbarActivity {
    public static final int defaultCode = 0;
    public ConfActivityLiveControlBinding binding;
    public ConferenceLiveControlVm viewModel;
    public ControlListener controlListener;

    /**
     * One helper instance is shared by the detail mapping chain in loadData and by every
     * updateLiveState call from ControlListener.
     */
    public ConferenceActionHelper liveControlRepository;

    /**
     * Taken from the DATA_SCOPE extra and used as the result extra key, so the caller reads the
     * live state under the same key it sent.
     */
    public String scope;

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarvm = super.createToolbarVm();
        toolbarvm.title.set("直播管理");
        return toolbarvm;
    }

    @Override
    public void onBackPressed() {
        // The result always carries the latest liveState, whether or not any action was taken on
        // this screen.
        Intent intent = new Intent();
        intent.putExtra(scope, viewModel.liveState);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        // The view model must be created here because parseIntent and loadData both write to it.
        liveControlRepository = new ConferenceActionHelper();
        viewModel = new ConferenceLiveControlVm();
        controlListener = new ControlListener();
        binding = (ConfActivityLiveControlBinding) bindContentView(R.layout.conf_activity_live_control);
        binding.setVm(viewModel);
        binding.setListener(controlListener);
    }

    @Override
    public void loadData() {
        // The request carries only the conference id from DATA_ID; ConferenceResponseMapper is
        // given the shared helper so the mapped result is a ConferenceLiveControlVm ready for
        // DetailObserver.
        CreateConferenceInformationCommand command = new CreateConferenceInformationCommand();
        command.setConferenceId(viewModel.conferenceId);
        PostEngine.getNetPOSTResultObservable("/conference/information", command)
                .map(new ConferenceInfoMapper())
                .map(new ConferenceResponseMapper(liveControlRepository))
                .subscribe(new DetailObserver());
    }

    @Override
    public void parseIntent(Intent intent) {
        // Writes straight into viewModel, so this depends on initView having run first; a missing
        // extra leaves conferenceId null for the request.
        viewModel.conferenceId = intent.getStringExtra("DATA_ID");
        scope = intent.getStringExtra("DATA_SCOPE");
    }

    /**
     * 事件处理
     */
    public class ControlListener implements ConferenceLiveControlVm.ControlActionListener {

        @Override
        public void onControlAction(final ConferenceLiveControlVm controlVm, final String action) {

            // Starting asks for confirmation only when the state is "not_start", while ending
            // always asks. Any other pair, including "start" in another state, is sent at once in
            // the final branch.
            if ("not_start".equals(controlVm.liveState) && "start".equals(action)) {
                new AlertDialog.Builder(Objects.requireNonNull(LiveControlActivity.this))
                        .setTitle("提示")
                        .setMessage("确认开启直播？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The dialog is dismissed before the request; the new state
                                // arrives later in OperationObserver, not here.
                                liveControlRepository.updateLiveState(controlVm.conferenceId, action, new OperationObserver());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            } else if ("end".equals(action)) {
                // Ending is confirmed whatever the current liveState is.
                new AlertDialog.Builder(Objects.requireNonNull(LiveControlActivity.this))
                        .setTitle("提示")
                        .setMessage("确认关闭直播？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                liveControlRepository.updateLiveState(controlVm.conferenceId, action, new OperationObserver());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            } else {
                // Sent without a dialog, so the server reply alone decides whether the state
                // changes.
                liveControlRepository.updateLiveState(controlVm.conferenceId, action, new OperationObserver());
            }
        }

        @Override
        public void onOpenPlayer(ConferenceLiveControlVm controlVm) {
            // Opens the test player with the mapped liveUrl; LiveControlTestActivity closes itself
            // if this is empty.
            Intent intent = new Intent(LiveControlActivity.this, LiveControlTestActivity.class);
            intent.putExtra("DATA_URL", controlVm.liveUrl);
            startActivity(intent);
        }
    }

    public class DetailObserver extends BaseDataObserver<ConferenceLiveControlVm> {

        @Override
        public void onNext(ConferenceLiveControlVm response) {
            // Copies fields into the existing viewModel instead of replacing it, so the binding
            // set up in initView keeps pointing at the same object.
            viewModel.liveUrl = response.liveUrl;
            viewModel.title.set(response.title.get());
            viewModel.startTime.set(response.startTime.get());
            viewModel.endTime.set(response.endTime.get());
            viewModel.amount = response.amount;
            viewModel.discountAmount = response.discountAmount;
            viewModel.free = response.free;
            viewModel.notifyPropertyChanged(154);
            viewModel.stateText.set(response.stateText.get());
            // Applied last, after the text fields and the notify call, so the state change sees
            // the rest of the detail already in place.
            viewModel.setLiveState(response.liveState);
        }

        @Override
        public void onDataError(DataException exception) {
            // Load errors only show a toast; the fields keep their previous values.
            ToastUtils.showToast(LiveControlActivity.this, exception.getMsg(), 1);
        }
    }

    public class OperationObserver extends BaseDataObserver<String> {

        @Override
        public void onNext(String response) {
            // The reply string becomes the new state as is, and the same value is later returned
            // by onBackPressed.
            viewModel.setLiveState(response);
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(LiveControlActivity.this, exception.getMsg(), 1);
        }
    }
}
