/*
 * Application screen for one project that needs review. onCreateView reads the project id, wires
 * the single action button and calls load. load fetches ApplyCheckInfo, and show stores it in info
 * and redraws the status, the button, the info rows and the record rows from it. The button acts
 * on the last status shown: withdraw while waiting, submit otherwise; each successful action calls
 * load again so the page follows the server.
 */
package com.calvera.learning.mvvm.learning.applycheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.learning.R;
import com.calvera.learning.model.command.LearningApplyCheckCancelCommand;
import com.calvera.learning.model.command.LearningApplyCheckCommand;
import com.calvera.learning.model.command.LearningApplyCheckInfoGetCommand;
import com.calvera.learning.model.entity.ApplyCheckInfo;
import com.calvera.learning.model.entity.ApplyCheckRecord;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.learning.repository.LearningApi;
import app.modules.learning.data.apply.LearningAnswer;
import learning.applystatus.ApplyCheckRecordVM;
import learning.applystatus.ConfirmDataHolder;

/**
 * 需要审核的学习项目的申请页：申请时确认的资料、审核状态与审核记录；未申请或未通过时可提交申请，审核中可撤销
 */
public class LearningApplyCheckFragment extends Fragment {
    public String learningId;
    /**
     * Last result shown; null until the first load answers, and clicks are ignored until then.
     */
    public ApplyCheckInfo info;
    public TextView statusView;
    public TextView actionView;
    public LinearLayout infoList;
    public LinearLayout recordList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.learning_apply_check, container, false);
        learningId = getArguments() == null ? null : getArguments().getString("learning_id");
        statusView = root.findViewById(R.id.tv_status);
        actionView = root.findViewById(R.id.tv_action);
        infoList = root.findViewById(R.id.info_list);
        recordList = root.findViewById(R.id.record_list);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                // Only wait withdraws; empty, disapproved or any other status submits. Approved
                // hides the button, so no click reaches this branch.
                if ("wait".equals(info.status)) {
                    undo();
                } else {
                    apply();
                }
            }
        });
        load();
        return root;
    }

    public void load() {
        LearningApplyCheckInfoGetCommand command = new LearningApplyCheckInfoGetCommand();
        command.learningId = learningId;
        command.userId = AppContext.getInstance().getUserId();
        new LearningAnswer<ApplyCheckInfo>(getContext()) {
            @Override
            public void onAnswer(ApplyCheckInfo data) {
                show(data);
            }
        }.request(api().queryApplyInfo(command));
    }

    public void show(ApplyCheckInfo data) {
        info = data;
        // Status wait gives 审核中 with the button 撤销申请; approved gives 已通过 and hides the button;
        // disapproved gives 未通过; null or anything else gives 未申请. Every status except wait shows
        // the button as 提交申请.
        boolean waiting = "wait".equals(data.status);
        statusView.setText(waiting ? "审核中" : "approved".equals(data.status) ? "已通过"
                : "disapproved".equals(data.status) ? "未通过" : "未申请");
        actionView.setText(waiting ? "撤销申请" : "提交申请");
        actionView.setVisibility("approved".equals(data.status) ? View.GONE : View.VISIBLE);
        // Both lists are cleared before they are filled, so each reload replaces the rows instead
        // of appending to them.
        infoList.removeAllViews();
        if (data.confirmData != null) {
            for (int i = 0; i < data.confirmData.size(); i++) {
                // Numbering starts at 1: the third entry shows as "3. " followed by its name.
                ConfirmDataHolder holder = new ConfirmDataHolder(i + 1, data.confirmData.get(i).name, data.confirmData.get(i).detail);
                // Inflated with infoList as parent for layout params but not attached; addView
                // below attaches it.
                View item = LayoutInflater.from(getContext()).inflate(R.layout.learning_apply_check_info_item, infoList, false);
                ((TextView) item.findViewById(R.id.tv_name)).setText(holder.count.getValue() + ". " + holder.name.getValue());
                ((TextView) item.findViewById(R.id.tv_detail)).setText(holder.detail.getValue());
                infoList.addView(item);
            }
        }
        recordList.removeAllViews();
        if (data.records != null) {
            for (ApplyCheckRecord record : data.records) {
                ApplyCheckRecordVM vm = new ApplyCheckRecordVM(record);
                View item = LayoutInflater.from(getContext()).inflate(R.layout.learning_apply_check_record_item, recordList, false);
                ((TextView) item.findViewById(R.id.tv_time)).setText(vm.createTimeText.getValue());
                ((TextView) item.findViewById(R.id.tv_status)).setText(vm.statusText.getValue());
                TextView remark = item.findViewById(R.id.tv_remark);
                remark.setText(vm.remarkText.getValue());
                // The remark row shows only when the view model's isRejected is true; null counts
                // as not rejected.
                remark.setVisibility(Boolean.TRUE.equals(vm.isRejected.getValue()) ? View.VISIBLE : View.GONE);
                recordList.addView(item);
            }
        }
    }

    public void apply() {
        LearningApplyCheckCommand command = new LearningApplyCheckCommand();
        command.learningId = learningId;
        command.userId = AppContext.getInstance().getUserId();
        new LearningAnswer<Object>(getContext()) {
            @Override
            public void onAnswer(Object data) {
                ToastUtils.showToast(getContext(), "申请已提交，请等待审核", 1);
                // Reloads instead of editing info locally, so the status and records come from the
                // server.
                load();
            }
        }.request(api().applyReview(command));
    }

    public void undo() {
        LearningApplyCheckCancelCommand command = new LearningApplyCheckCancelCommand();
        command.learningId = learningId;
        command.userId = AppContext.getInstance().getUserId();
        new LearningAnswer<Object>(getContext()) {
            @Override
            public void onAnswer(Object data) {
                ToastUtils.showToast(getContext(), "申请已撤销", 1);
                load();
            }
        }.request(api().undoApply(command));
    }

    /**
     * Creates the API from the shared client on every call.
     */
    private static LearningApi api() {
        return AppContext.getInstance().getApiClient().create(LearningApi.class);
    }
}
