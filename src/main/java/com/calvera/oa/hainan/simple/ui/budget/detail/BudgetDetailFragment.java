/*
 * Shows a budget document's detail screen and drives its approval actions. Loading the arguments
 * queries the budget page into the VM's budgetInfoSource, and each rendered state of detailResult
 * rebuilds two areas: a single row of evenly weighted audit buttons and a column of tappable flow
 * rows. Every generated view is tagged with its ButtonDTO and routes clicks to onClick, which
 * dispatches on the button key. Some keys open remark, record, info or next-handler screens; the
 * remark screen (request 12) and the next-handler screen (request 11) return results that
 * onActivityResult writes into the VM's opinion, nextNode and executePersons. Audit keys validate
 * those values, then confirm through a dialog that posts a command into submitResult, whose
 * success broadcasts a list refresh and closes the screen.
 */
package com.calvera.oa.hainan.simple.ui.budget.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleBudgetDetailFragmentBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.command.SimpleAuditCommand;
import com.calvera.oa.hainan.simple.data.model.dto.ButtonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;
import com.calvera.oa.hainan.simple.ui.budget.info.OASimpleBudgetInfoFragment;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListFragment;
import com.calvera.oa.hainan.simple.ui.flow.next.FlowNextFragment;
import com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditFragment;
import com.calvera.oa.hainan.simple.ui.remark.list.RemarkListFragment;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;

import app.core.base.utils.ScreenUtils;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;
import app.data.remote.simple.SimpleAuditViewModel;
import router.RouteRequest;
import router.Router2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BudgetDetailFragment extends BaseSimpleOAFragment implements BudgetDetailVM.FileListener {

    public static final int NONE = 0;

    /**
     * Becomes true when any rendered flow button has the key "chooseNext" and is never set back to
     * false here. It makes the "audit" action require a chosen next node and at least one person.
     */
    public boolean hasChooseNext = false;

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding, ViewModel viewModel) {
        // The observer callbacks dereference binding, so they are registered here, once the
        // binding has been created.
        observeViewModel();
    }

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment and built through the base class factory, so the VM's fields
        // outlive the fragment's views.
        return ViewModelProviders.of(this, createViewModelFactory()).get(BudgetDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_budget_detail_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        getToolbarVm().title.set("预算详情");
        // Bundle.getString returns null for an absent key, so a missing id or query type reaches
        // the query as null.
        String documentId = bundle.getString("intent_id");
        String oaAction = bundle.getString("intent_oa_action");
        String queryType = bundle.getString("intent_oa_querytype");
        BudgetDetailVM vm = (BudgetDetailVM) viewModel;
        vm.documentId = documentId;
        vm.oaAction = oaAction;
        SimpleAuditViewModel repository = vm.model;
        DocumentQO qo = new DocumentQO();
        qo.setId(documentId);
        qo.setQueryType(queryType);
        // Requests a single budget record rather than a list.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The response is delivered into budgetInfoSource. detailResult is mapped from it, so the
        // observer in observeViewModel renders when it emits.
        repository.execute(vm.budgetInfoSource, repository.api.queryBudgetPageInfo(qo));
    }

    /**
     * 预算信息展现UI
     */
    public void observeViewModel() {
        ((OaHainanSimpleBudgetDetailFragmentBinding) binding).setLifecycleOwner(this);
        ((OaHainanSimpleBudgetDetailFragmentBinding) binding).setVm((BudgetDetailVM) viewModel);
        ((OaHainanSimpleBudgetDetailFragmentBinding) binding).setFragment(this);

        ((BudgetDetailVM) viewModel).detailResult.observe(this, new Observer<Resource<BudgetDetailVM>>() {
            @Override
            public void onChanged(Resource<BudgetDetailVM> budgetDetailResource) {
                // detailResult maps a null source value to null, so a null emission is ignored.
                if (budgetDetailResource != null) {
                    if (budgetDetailResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        // Every non-loading state, including failure, dismisses the progress
                        // dialog and rebuilds the buttons from the VM's current lists before the
                        // failure check below.
                        dismissProgressDialog();
                        // 1.清空父布局视图
                        ((OaHainanSimpleBudgetDetailFragmentBinding) binding).flowButtonLayout.removeAllViews();
                        ((OaHainanSimpleBudgetDetailFragmentBinding) binding).auditButtonLayout.removeAllViews();
                        // 2.异常数据过滤
                        List<ButtonDTO> auditButtons = ((BudgetDetailVM) viewModel).auditButtons;
                        // A null or empty list hides the whole audit area.
                        if (auditButtons == null || auditButtons.size() == 0) {
                            ((OaHainanSimpleBudgetDetailFragmentBinding) binding).auditButtonLayout.setVisibility(View.GONE);
                        } else {
                            ((OaHainanSimpleBudgetDetailFragmentBinding) binding).auditButtonLayout.setVisibility(View.VISIBLE);
                            int btnSize = auditButtons.size();
                            // One dimension value serves as the margin between buttons and as
                            // their vertical padding.
                            int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                            // All audit buttons share one horizontal row. Width 0 with weight 1
                            // gives each an equal share, so three buttons each take a third of the
                            // row minus their margins.
                            LinearLayout hLayout = new LinearLayout(getContext());
                            hLayout.setOrientation(LinearLayout.HORIZONTAL);
                            ((OaHainanSimpleBudgetDetailFragmentBinding) binding).auditButtonLayout.addView(hLayout);
                            for (int i = 0; i < btnSize; i++) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.weight = 1;
                                // Every button gets a left and a bottom margin, and only the last
                                // (or only) button also gets a right margin. With three buttons
                                // the gaps are m, m, m, m, so adjacent buttons are separated by
                                // one margin rather than two.
                                if (auditButtons.size() == 1) {
                                    layoutParams.setMargins(margin, 0, margin, margin);
                                } else if (auditButtons.size() - 1 == i) {
                                    layoutParams.setMargins(margin, 0, margin, margin);
                                } else {
                                    layoutParams.setMargins(margin, 0, 0, margin);
                                }
                                ButtonDTO buttonDTO = auditButtons.get(i);
                                TextView textView = new TextView(getContext());
                                // The tag carries the DTO so that onClick can dispatch on its key.
                                textView.setTag(buttonDTO);
                                // The background is chosen by key: reject, finishSafe and delete
                                // are orange, rollback is red, and any other key uses the primary
                                // style.
                                if (TextUtils.equals(buttonDTO.getKey(), "reject")) {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_orange_round_4);
                                } else if (TextUtils.equals(buttonDTO.getKey(), "rollback")) {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_red_round);
                                } else if (TextUtils.equals(buttonDTO.getKey(), "finishSafe")) {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_orange_round_4);
                                } else if (TextUtils.equals(buttonDTO.getKey(), "delete")) {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_orange_round_4);
                                } else {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_primary_round_4);
                                }
                                textView.setLayoutParams(layoutParams);
                                textView.setPadding(0, margin, 0, margin);
                                textView.setText(buttonDTO.getName());
                                textView.setMaxLines(1);
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                // Clicks go to this fragment's onClick, which reads the tag.
                                textView.setOnClickListener(BudgetDetailFragment.this);
                                hLayout.addView(textView);
                            }
                        }
                        // flowButtons is a final list created with the VM, so it is never null and
                        // needs no guard.
                        List<ButtonDTO> flowButtons = ((BudgetDetailVM) viewModel).flowButtons;
                        for (int i = 0; i < flowButtons.size(); i++) {
                            ButtonDTO buttonDTO = flowButtons.get(i);
                            // 包含选择下一步
                            if ("chooseNext".equals(buttonDTO.getKey())) {
                                hasChooseNext = true;
                            }
                            int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                            int defaultLineHeight = (int) getResources().getDimension(R.dimen.line_normal_height);
                            LinearLayout.LayoutParams nodeContentLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            nodeContentLayoutParams.weight = 1;
                            TextView nodeContent = new TextView(getContext());
                            nodeContent.setLayoutParams(nodeContentLayoutParams);
                            nodeContent.setText(buttonDTO.getName());
                            nodeContent.setMaxLines(1);
                            nodeContent.setGravity(Gravity.LEFT);
                            nodeContent.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
                            nodeContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));
                            ImageView indicator = new ImageView(getContext());
                            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_account_item_arrow));
                            // Despite its name, these params are applied to the whole row, not to
                            // the arrow image.
                            LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            LinearLayout rowLayout = new LinearLayout(getContext());
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                            rowLayout.setPadding(margin, margin, margin, margin);
                            rowLayout.setBackgroundResource(R.color.bg_global_light);
                            // A "remark" row is pushed down by the larger margin; every other row
                            // is pushed down by the line-height dimension.
                            if ("remark".equals(buttonDTO.getKey())) {
                                indicatorLayoutParams.topMargin = margin;
                            } else {
                                indicatorLayoutParams.topMargin = defaultLineHeight;
                            }
                            rowLayout.setLayoutParams(indicatorLayoutParams);
                            rowLayout.removeAllViews();
                            rowLayout.addView(nodeContent);
                            rowLayout.addView(indicator);
                            rowLayout.setTag(buttonDTO);
                            rowLayout.setOnClickListener(BudgetDetailFragment.this);
                            ((OaHainanSimpleBudgetDetailFragmentBinding) binding).flowButtonLayout.addView(rowLayout);
                        }

                    }
                    // Checked after the rebuild: the server message is shown and the screen is
                    // closed.
                    if (budgetDetailResource.isFailed()) {
                        ToastUtils.showToast(context, budgetDetailResource.getMessage(), Toast.LENGTH_LONG);
                        finish();
                    }
                }
            }
        });

        ((BudgetDetailVM) viewModel).submitResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                if (objectResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                }
                // On success the screen closes. The broadcast uses DocumentListFragment's update
                // action so that listeners on that action can reload.
                if (objectResource.isSucceed()) {
                    ToastUtils.showToast(context, "提交成功", Toast.LENGTH_LONG);
                    getContext().sendBroadcast(new Intent(DocumentListFragment.ACTION_UPDATE_DATA));
                    finish();
                }
                // On failure the screen stays open, so the action can be tried again.
                if (objectResource.isFailed()) {
                    ToastUtils.showToast(context, objectResource.getMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * 校验审批意见是否填写
     *
     * @return true 校验通过
     */
    public final boolean isRemarkValid() {
        // opinion is only set by a remark-edit result (request code 12). A null or empty value
        // fails validation and shows a toast.
        String suggestion = ((BudgetDetailVM) viewModel).opinion;
        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils.showToast(context, "请填写意见", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * 显示审核按钮的点击事件
     *
     * @param buttonKey 点击的按钮Key
     */
    public final void showAuditConfirm(final String buttonKey) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
        builder.title = "提示";
        builder.setMessage("您是否确定当前操作？");
        // The dialog is 90% of the screen width.
        builder.width = (int) (ScreenUtils.screenWidth * 0.9);
        builder.style = 1;
        builder.positiveText = "确定";
        // Only the positive button submits. No listener is set for the negative button here.
        builder.positiveListener = new CommonDialog.DialogButtonListener() {
            /**
             * 当前按钮点击事件
             */
            @Override
            public void onClick(CommonDialog commonDialog, View view) {
                //获取审核界面数据并发送给后台
                BudgetDetailVM vm = (BudgetDetailVM) viewModel;
                // Stays null when no persons are chosen. Otherwise the ids are joined with commas
                // and the trailing comma is cut off, so ids "a" and "b" give "a,b," and then
                // "a,b".
                String executePersonIds = null;
                if (vm.executePersons != null && vm.executePersons.size() > 0) {
                    StringBuilder personIds = new StringBuilder();
                    for (FlowNodePersonDTO flowNodePersonDTO : vm.executePersons) {
                        personIds.append(String.format("%s,", flowNodePersonDTO.getId()));
                    }
                    executePersonIds = personIds.substring(0, personIds.length() - 1);
                }
                SimpleAuditViewModel repository = vm.model;
                SimpleAuditCommand command = new SimpleAuditCommand();
                command.setId(vm.documentId);
                command.setButtonKey(buttonKey);
                command.setOpinion(vm.opinion);
                // flowNodeId is null when no next node has been chosen.
                command.setFlowNodeId(vm.nextNode != null ? vm.nextNode.getId() : null);
                command.setExecutePersonIds(executePersonIds);
                // The result lands in submitResult, which the observer in observeViewModel turns
                // into a progress dialog, a toast, a refresh broadcast and closing the screen.
                repository.execute(vm.submitResult, repository.api.commonButtonFunc(command));
            }

        };
        builder.negativeText = "取消";
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 操作失败
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Result of the remark editor started with request code 12. The returned text replaces
            // the opinion, even when it is null.
            case 12:
                if (data != null) {
                    String mark = data.getStringExtra("intent_REMARK");
                    ((BudgetDetailVM) viewModel).opinion = mark;
                }
                break;
            // Result of the next-handler chooser started with request code 11.
            case 11:
                if (data != null) {
                    Serializable nodeData = data.getSerializableExtra("intent_node_data");
                    // A missing extra is null and fails instanceof, so the previous selection is
                    // kept.
                    if (nodeData instanceof SimpleFlowNodeDTO) {
                        ((BudgetDetailVM) viewModel).nextNode = (SimpleFlowNodeDTO) nodeData;
                    }
                    Serializable nodeReceiver = data.getSerializableExtra("intent_data");
                    // Only the list type is checked here, not the type of its elements.
                    if (nodeReceiver instanceof ArrayList) {
                        ((BudgetDetailVM) viewModel).executePersons = (ArrayList<FlowNodePersonDTO>) nodeReceiver;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is emitted to clickSubject first, including clicks on untagged views.
        clickSubject.onNext(v);
        // Only views built in observeViewModel carry a ButtonDTO tag, so only they are dispatched
        // below.
        if (v.getTag() != null && v.getTag() instanceof ButtonDTO) {
            ButtonDTO tag = (ButtonDTO) v.getTag();
            BudgetDetailVM vm = (BudgetDetailVM) viewModel;
            switch (tag.getKey()) {
                case "remark": {
                    //填写审批意见
                    RouteRequest builder = Router2.build(RemarkEditFragment.class.getCanonicalName());
                    builder.extras.putString("intent_oa_action", vm.oaAction);
                    builder.extras.putString("toolbar_title", tag.getName());
                    // Passes the current opinion to the editor. The edited text comes back through
                    // request code 12.
                    builder.extras.putString("intent_data", vm.opinion);
                    builder.setRequestCode(12);
                    builder.navigateForResult(this);
                    break;
                }
                case "showRemark": {
                    //查看审批记录
                    RouteRequest builder = Router2.build(RemarkListFragment.class.getCanonicalName());
                    // Uses the loaded budgetInfo's id rather than documentId.
                    builder.extras.putString("intent_id", vm.budgetInfo.getId());
                    builder.extras.putString("toolbar_title", tag.getName());
                    builder.start(getContext());
                    break;
                }
                // pass and rollback go straight to confirmation. reject, audit and pigeonhole
                // first require a non-empty opinion.
                case "pass":
                    //同意
                    showAuditConfirm(tag.getKey());
                    break;
                case "rollback":
                    //退回
                    showAuditConfirm(tag.getKey());
                    break;
                case "reject":
                    if (!isRemarkValid()) {
                        break;
                    }
                    showAuditConfirm(tag.getKey());
                    break;
                case "audit":
                    if (!isRemarkValid()) {
                        break;
                    }
                    // The next-handler check applies only when a chooseNext flow button was shown.
                    if (hasChooseNext) {
                        if (vm.nextNode == null || vm.executePersons == null || vm.executePersons.isEmpty()) {
                            //警告信息
                            ToastUtils.showToast(context, "请选择下一办理人", Toast.LENGTH_LONG);
                            break;
                        }
                    }
                    showAuditConfirm(tag.getKey());
                    break;
                case "pigeonhole":
                    if (!isRemarkValid()) {
                        break;
                    }
                    showAuditConfirm(tag.getKey());
                    break;
                case "approvalDetails": {
                    RouteRequest builder = Router2.build(OASimpleBudgetInfoFragment.class.getCanonicalName());
                    builder.extras.putString("intent_id", vm.documentId);
                    builder.start(getContext());
                    break;
                }
                // Sends the current node id, tips and selections to the chooser. Its result
                // returns through request code 11.
                case "chooseNext": {
                    //选择下一办理人
                    RouteRequest builder = Router2.build(FlowNextFragment.class.getCanonicalName());
                    builder.extras.putString("intent_node_id", vm.currentNodeId);
                    builder.extras.putSerializable("intent_data", vm.executePersons);
                    builder.extras.putSerializable("intent_node_data", vm.nextNode);
                    builder.extras.putString("intent_TIPS", vm.flowTips);
                    builder.extras.putString("toolbar_title", tag.getName());
                    builder.setRequestCode(11);
                    builder.navigateForResult(this);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void viewFiles() {
        // attachments is a final list that is never null. When it is empty, a toast is shown
        // instead of the dialog.
        if (((BudgetDetailVM) viewModel).attachments.size() > 0) {
            OAPostChooseFileDialog.showChooseFileDialog(getChildFragmentManager(), ((BudgetDetailVM) viewModel).attachments);
        } else {
            ToastUtils.showToast(context, "没有可查看的文件！", Toast.LENGTH_LONG);
        }
    }

}
