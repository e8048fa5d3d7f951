/*
 * Lets a user vote in a work conference. onCreateView builds a hint, an option area and a submit
 * button, observes the load and submit LiveData, then asks ConfWorkApi.loadVote for the vote. show
 * fills one check box per option, and submit sends the checked option ids through submitVote. The
 * boxes and vote.options share indices, so show must run before submit can send anything. A
 * successful submit closes the dialog through DialogManager when the inDialog argument is set.
 */
package com.calvera.conferencework.ui.fragement.voting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.calvera.conferencework.model.entity.WorkConfVote;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import base.core.workconf.data.api.ConfWorkApi;
import base.core.workconf.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线投票：勾选选项（至多 maxChoice 项）后投票，每人一次；在弹窗页中投票成功即关闭弹窗页
 */
public class ConfWorkVotingOptionsFragment extends Fragment {
    /**
     * One api instance serves both loading and submitting.
     */
    public final ConfWorkApi api = new ConfWorkApi(AppContext.getInstance());
    public final MutableLiveData<Resource<WorkConfVote>> voteLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> submitLiveData = new MutableLiveData<>();
    public WorkConfVote vote;
    public TextView hintView;
    public LinearLayout optionsView;
    /**
     * Index i here is option i in vote.options, and submit depends on that order.
     */
    public final List<CheckBox> optionBoxes = new ArrayList<>();
    public Button submitButton;

    public static ConfWorkVotingOptionsFragment newInstance(String workConferenceId, boolean inDialog, boolean showTitleBar, boolean lazyLoad) {
        ConfWorkVotingOptionsFragment fragment = new ConfWorkVotingOptionsFragment();
        Bundle args = new Bundle();
        args.putString("workConferenceId", workConferenceId);
        // Read after a successful submit to decide whether to dismiss.
        args.putBoolean("inDialog", inDialog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(hintView = new TextView(getContext()));
        root.addView(optionsView = new LinearLayout(getContext()));
        optionsView.setOrientation(LinearLayout.VERTICAL);
        root.addView(submitButton = new Button(getContext()));
        submitButton.setText("投票");
        submitButton.setOnClickListener(v -> submit());
        voteLiveData.observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSucceed() && resource.getData() != null) {
                show(resource.getData());
            } else if (resource.isFailed()) {
                ToastUtils.showToast(getContext(), resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        submitLiveData.observe(getViewLifecycleOwner(), resource -> {
            // After success the button stays disabled, because submit disabled it and only a
            // failure turns it back on.
            if (resource.isSucceed()) {
                ToastUtils.showToast(getContext(), "投票成功", Toast.LENGTH_LONG);
                if (getArguments().getBoolean("inDialog")) {
                    DialogManager.dismiss();
                }
            } else if (resource.isFailed()) {
                // Turning the button back on lets the user retry after a failed submit.
                submitButton.setEnabled(true);
                ToastUtils.showToast(getContext(), resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        api.loadVote(getArguments().getString("workConferenceId"), voteLiveData);
        return root;
    }

    private void show(WorkConfVote vote) {
        this.vote = vote;
        // A vote already cast shows 您已投票 and locks every box and the button. Otherwise maxChoice 2
        // shows 最多可选2项.
        hintView.setText(vote.voted ? "您已投票" : "最多可选" + vote.maxChoice + "项");
        optionsView.removeAllViews();
        // Clearing both the views and the list keeps them aligned when a reload calls show again.
        optionBoxes.clear();
        for (WorkConfVote.Option option : vote.options) {
            CheckBox box = new CheckBox(getContext());
            box.setText(option.name);
            box.setEnabled(!vote.voted);
            optionsView.addView(box);
            optionBoxes.add(box);
        }
        submitButton.setEnabled(!vote.voted);
    }

    /**
     * 至少选一项、至多 maxChoice 项
     */
    public void submit() {
        // Before the vote has loaded there are no options to map, so a click is ignored.
        if (vote == null) return;
        List<String> optionIds = new ArrayList<>();
        for (int i = 0; i < optionBoxes.size(); i++) {
            // Box i maps to option i, so the list holds ids in option order.
            if (optionBoxes.get(i).isChecked()) optionIds.add(vote.options.get(i).id);
        }
        if (optionIds.isEmpty()) {
            ToastUtils.showToast(getContext(), "请选择投票选项", Toast.LENGTH_LONG);
        } else if (optionIds.size() > vote.maxChoice) {
            ToastUtils.showToast(getContext(), "最多可选" + vote.maxChoice + "项", Toast.LENGTH_LONG);
        } else {
            // Disabled before the request so a second tap cannot send a duplicate vote while this
            // one is pending.
            submitButton.setEnabled(false);
            api.submitVote(getArguments().getString("workConferenceId"), optionIds, submitLiveData);
        }
    }
}
