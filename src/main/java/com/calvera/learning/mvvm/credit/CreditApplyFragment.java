/*
 * Credit application screen for one project. onCreateView reads the project id from its arguments,
 * queries the project to put its title and credit in titleView, and wires the apply button. A
 * click sends users who are not medical workers to certification through a CommonDialog, and asks
 * everyone else to confirm through an AlertDialog whose positive button uses a
 * CreditApplyDialogListener. confirmApply sends the ApplyPointCommand and disables the button on
 * success.
 */
package com.calvera.learning.mvvm.credit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.learning.R;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.qo.LearningQO;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.learning.credit.CreditApplyDialogListener;
import app.learning.credit.DoctorApplyClickListener;
import app.learning.repository.LearningApi;
import app.modules.learning.data.apply.LearningAnswer;
import app.widget.dialog.CommonDialog;

/**
 * 学习项目的学分申请：项目与其学分；医务人员确认后申请学分，其他人先去认证
 */
public class CreditApplyFragment extends Fragment {
    public String learningId;
    public TextView titleView;
    public TextView applyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.learning_fragment_credit_apply, container, false);
        // Null when no arguments were passed; the query and the command then carry a null id.
        learningId = getArguments() == null ? null : getArguments().getString("learning_id");
        titleView = root.findViewById(R.id.tv_title);
        applyView = root.findViewById(R.id.tv_apply);
        applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The certification branch returns early, so a user who is not certified never
                // sees the confirm dialog.
                if (!AppContext.getInstance().isMedicalWorker()) {
                    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
                    builder.title = "提示";
                    builder.message = "申请学分需要先认证医务人员身份";
                    builder.singleButtonText = "去认证";
                    builder.singleButtonListener = new DoctorApplyClickListener(CreditApplyFragment.this);
                    builder.build().show();
                    return;
                }
                new AlertDialog.Builder(getContext()).setTitle("申请学分").setMessage("确定申请该项目的学分吗？")
                        .setPositiveButton("确定", new CreditApplyDialogListener(CreditApplyFragment.this))
                        .setNegativeButton("取消", null).show();
            }
        });
        LearningQO qo = new LearningQO();
        qo.setId(learningId);
        // A unique result type asks for a single project, matching the LearningAnswer<Learning>
        // that receives it.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        new LearningAnswer<Learning>(getContext()) {
            @Override
            public void onAnswer(Learning learning) {
                // With type text X and score S, the title gains a second line reading "X S分"; with
                // no scoreTypeDTO only the title is shown.
                String credit = learning.scoreTypeDTO == null ? "" : "\n" + learning.scoreTypeDTO.scoreTypeStr + " " + learning.scoreTypeDTO.score + "分";
                titleView.setText(learning.baseInfo.title + credit);
            }
        }.request(AppContext.getInstance().getApiClient().create(LearningApi.class).queryLearning(qo));
        return root;
    }

    /**
     * 申请本项目的学分
     */
    public void confirmApply() {
        ApplyPointCommand command = new ApplyPointCommand();
        command.setLearningId(learningId);
        new LearningAnswer<Object>(getContext()) {
            @Override
            public void onAnswer(Object data) {
                // The button is disabled on success, so this screen cannot send the same
                // application twice.
                ToastUtils.showToast(getContext(), "申请成功", 1);
                applyView.setText("已申请学分");
                applyView.setEnabled(false);
            }
        }.request(AppContext.getInstance().getApiClient().create(LearningApi.class).applyPoint(command));
    }
}
