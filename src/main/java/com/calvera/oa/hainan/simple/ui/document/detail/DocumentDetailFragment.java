/*
 * Shows one document's detail screen. initData asks the repository to load the page info into the
 * view model's documentInfoResult, and its mapped documentDetailState drives observeViewModel to
 * rebuild the audit and action button rows. Each tap is dispatched by the ButtonDTO stored as the
 * view's tag. Opinion editing and next-step selection open other screens for a result (codes 12
 * and 11), and onActivityResult writes what they return back into the view model. Submitting
 * builds a SimpleAuditCommand from that saved state, and the auditResult observer reacts to the
 * outcome.
 */
package com.calvera.oa.hainan.simple.ui.document.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentDetailFragmentBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.command.SimpleAuditCommand;
import com.calvera.oa.hainan.simple.data.model.dto.ButtonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;
import com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoFragment;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListFragment;
import com.calvera.oa.hainan.simple.ui.flow.next.FlowNextFragment;
import com.calvera.oa.hainan.simple.ui.remark.edit.RemarkEditFragment;
import com.calvera.oa.hainan.simple.ui.remark.list.RemarkListFragment;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;

import router.RouteRequest;
import router.Router2;
import app.modules.base.data.model.Resource;
import app.core.base.utils.ScreenUtils;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditViewModel;
import app.widget.dialog.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述:  公文详情
 */
public class DocumentDetailFragment extends BaseSimpleOAFragment<OaHainanSimpleDocumentDetailFragmentBinding, DocumentDetailVM>
        implements DocumentDetailVM.AttachmentViewer {
    /**
     * 走下一流程
     */
    public boolean chooseNextEnabled = false;


    /**
     * Only delegates to observeViewModel, which attaches the binding and subscribes to both
     * LiveData streams of the view model.
     */
    @Override
    public void bindData(OaHainanSimpleDocumentDetailFragmentBinding binding, DocumentDetailVM viewModel) {
        //页面操作
        observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_document_detail_fragment;
    }

    @Override
    public DocumentDetailVM createViewModel() {
        // DocumentDetailVM has no no-argument constructor, so the factory must supply its
        // AppContext and repository.
        ViewModelProvider.Factory factory = createViewModelFactory();
        // Scoped to this fragment, so the same instance keeps opinion, nextNode and nextPersons
        // while the fragment's ViewModelStore lives.
        ViewModel viewModel = ViewModelProviders.of(this, factory).get(DocumentDetailVM.class);
        return (DocumentDetailVM) viewModel;
    }

    @Override
    public void initData(Bundle extras) {
        getToolbarViewModel().title.set("公文详情");
        // Extras keys are the contract with whoever opens this screen; any missing key yields null
        // here.
        String documentId = extras.getString("intent_id");
        String oaAction = extras.getString("intent_oa_action");
        String oaQueryType = extras.getString("intent_oa_querytype");

        // documentId and oaAction are kept on the view model because showConfirmDialog sends
        // documentId and the remark route forwards oaAction.
        DocumentDetailVM viewModel = this.viewModel;
        viewModel.documentId = documentId;
        viewModel.oaAction = oaAction;

        SimpleAuditViewModel simpleAuditViewModel = viewModel.repository;
        MutableLiveData<Resource<DocumentInfoDTO>> documentInfoResult = viewModel.documentInfoResult;
        DocumentQO qo = new DocumentQO();
        qo.setId(documentId);
        qo.setQueryType(oaQueryType);
        // Asks for a single result, since one document id identifies one page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The load result goes into documentInfoResult, and documentDetailState is mapped from it,
        // so the observer in observeViewModel rebuilds the buttons when it arrives.
        simpleAuditViewModel.execute(documentInfoResult, simpleAuditViewModel.api.queryAuditPageInfo(qo));
    }

    public void observeViewModel() {
        //binding 绑定
        binding.setLifecycleOwner(this);
        //mvvm 绑定
        binding.setViewModel(viewModel);
        //mvvm点击事件
        binding.setFragment(this);
        // Observes the mapped state, whose data is the view model itself, so the lists read below
        // are the ones the mapping just refilled.
        viewModel.documentDetailState.observe(this, new Observer<Resource<DocumentDetailVM>>() {
            @Override
            public void onChanged(Resource<DocumentDetailVM> resource) {
                // The mapping returns null for a null source value, so a null resource is skipped.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoadingDialog("正在加载,请稍后");
                    } else {
                        dismissLoadingDialog();

                        // Both rows are emptied before rebuilding so a second emission does not
                        // append duplicate buttons; this also runs for a failed result just before
                        // the screen closes.
                        binding.actionButtonLayout.removeAllViews();
                        binding.auditButtonLayout.removeAllViews();

                        //操作按钮
                        List<ButtonDTO> auditButtons = viewModel.auditButtons;
                        if (null == auditButtons || auditButtons.size() == 0) {
                            binding.auditButtonLayout.setVisibility(View.GONE);
                        } else {
                            binding.auditButtonLayout.setVisibility(View.VISIBLE);
                            int count = auditButtons.size();
                            // One dimension is used both as the margin around each button and as
                            // its vertical padding.
                            int padding = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);

                            // All audit buttons share one horizontal row; width 0 with weight 1
                            // splits the row equally among them.
                            LinearLayout layout = new LinearLayout(getContext());
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            binding.auditButtonLayout.addView(layout);

                            for (int i = 0; i < count; i++) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.weight = 1f;
                                // Every button gets a left and bottom margin, and only the last
                                // also gets a right margin. For three buttons, the gaps are one
                                // padding each and both outer edges get one padding; a single
                                // button gets both sides.
                                if (auditButtons.size() == 1) {
                                    layoutParams.setMargins(padding, 0, padding, padding);
                                } else if (auditButtons.size() - 1 == i) {
                                    layoutParams.setMargins(padding, 0, padding, padding);
                                } else {
                                    layoutParams.setMargins(padding, 0, 0, padding);
                                }

                                ButtonDTO button = auditButtons.get(i);

                                TextView textView = new TextView(getContext());
                                // onClick reads this ButtonDTO tag to dispatch by its key.
                                textView.setTag(button);
                                int backgroundRes;
                                // Only the keys reject, finishSafe and delete get the orange
                                // background; every other key gets the primary one.
                                if (TextUtils.equals(button.getKey(), "reject")
                                        || TextUtils.equals(button.getKey(), "finishSafe")
                                        || TextUtils.equals(button.getKey(), "delete")) {
                                    backgroundRes = R.drawable.oa_hainan_btn_orange_round_4;
                                } else {
                                    backgroundRes = R.drawable.oa_hainan_btn_primary_round_4;
                                }
                                textView.setBackgroundResource(backgroundRes);
                                textView.setLayoutParams(layoutParams);
                                textView.setPadding(0, padding, 0, padding);
                                textView.setText(button.getName());
                                textView.setMaxLines(1);
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                // Clicks go to the fragment's onClick, the same handler as the
                                // action rows.
                                textView.setOnClickListener(DocumentDetailFragment.this);
                                layout.addView(textView);
                            }
                        }

                        // 流程按钮
                        List<ButtonDTO> flowButtons = viewModel.flowButtons;
                        // A synthetic "default_detail" row is always added first, even when the
                        // page has no flow buttons; it opens the document info screen.
                        ButtonDTO button = new ButtonDTO();
                        button.setName("呈批单详情");
                        button.setKey("default_detail");
                        addActionButton(button);

                        // flowButtons is a final list in the view model, so it is never null here,
                        // only possibly empty.
                        for (int i = 0; i < flowButtons.size(); i++) {
                            button = flowButtons.get(i);
                            addActionButton(button);
                        }
                    }

                    // Checked after the rows are rebuilt. A failed load shows the message and
                    // closes the screen.
                    if (resource.isFailed()) {
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                        finish();
                    }

                }
            }
        });
        viewModel.auditResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                // Any state other than loading hides the dialog, so success and failure both end
                // it.
                if (resource.isLoading()) {
                    showLoadingDialog("正在加载,请稍后");
                } else {
                    dismissLoadingDialog();
                }
                if (resource.isSucceed()) {
                    ToastUtils.showToast(context, "提交成功", 1);
                    // 发送广播通知公文列表
                    getContext().sendBroadcast(new Intent(DocumentListFragment.ACTION_UPDATE_DATA));
                    // 结束当前界面
                    finish();
                }
                // On failure the screen stays open, so the user can retry with the same opinion
                // and selections.
                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);
                }
            }
        });
    }

    /**
     * Gate for reject, pigeonhole and audit. TextUtils.isEmpty treats null as empty, so an opinion
     * never returned from the remark editor (code 12) fails with a toast.
     */
    public final boolean isOpinionFilled() {
        if (TextUtils.isEmpty(viewModel.opinion)) {
            ToastUtils.showToast(context, "请填写意见", 1);
            return false;
        }
        return true;
    }

    /**
     * Builds one tappable row with a label and an arrow. A button with key "chooseNext" also sets
     * chooseNextEnabled, which makes the audit action require a chosen node and persons.
     */
    public final void addActionButton(ButtonDTO button) {
        // 添加功能按钮
        if ("chooseNext".equals(button.getKey())) {
            this.chooseNextEnabled = true;
        }
        // Pixel sizes from dimensions; opb is used for the row padding and the remark row's top
        // margin.
        int opb = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        int lineHeight = (int) getResources().getDimension(R.dimen.line_normal_height);

        LinearLayout.LayoutParams textViewLayoutParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.weight = 1;

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(textViewLayoutParams);
        textView.setText(button.getName());
        textView.setMaxLines(1);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
        // The size is in pixels because getDimension already converts the resource to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.text_important_little));

        ImageView imageViewArrow = new ImageView(getContext());
        imageViewArrow.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewArrow.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.ic_account_item_arrow));

        LinearLayout.LayoutParams functionLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // The "remark" row is set apart by a larger top margin; other rows are separated by a gap
        // of one line height.
        if ("remark".equals(button.getKey())) {
            functionLayoutParams.topMargin = opb;
        } else {
            functionLayoutParams.topMargin = lineHeight;
        }

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(opb, opb, opb, opb);
        linearLayout.setBackgroundResource(R.color.bg_global_light);
        linearLayout.setLayoutParams(functionLayoutParams);
        linearLayout.removeAllViews();
        linearLayout.addView(textView);
        linearLayout.addView(imageViewArrow);
        // As with audit buttons, the tag carries the ButtonDTO that onClick switches on.
        linearLayout.setTag(button);
        linearLayout.setOnClickListener(this);
        binding.actionButtonLayout.addView(linearLayout);
    }

    /**
     * Asks for confirmation; the audit request is sent only from the positive button's listener,
     * with the given button key.
     */
    public final void showConfirmDialog(final String key) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
        builder.title = "提示";
        builder.setMessage("您是否确定当前操作？");
        // Dialog width is 90% of the screen width.
        builder.width = (int) (ScreenUtils.screenWidth * 0.9);
        builder.style = 1;
        CommonDialog.DialogButtonListener confirmListener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onClick(CommonDialog dialog, View v) {
                // 下一办理人ID，以逗号分隔
                String executePersonIds;
                // Joins person ids with commas. For ids "a" and "b" the loop builds "a,b," and
                // substring drops the trailing comma, giving "a,b". A null or empty list sends
                // null instead.
                ArrayList<FlowNodePersonDTO> nextPersons = viewModel.nextPersons;
                if (nextPersons != null && nextPersons.size() > 0) {
                    Iterator<FlowNodePersonDTO> iterator = viewModel.nextPersons.iterator();
                    String ids = "";
                    while (iterator.hasNext()) {
                        ids = String.format("%s%s,", ids, iterator.next().getId());
                    }
                    executePersonIds = ids.substring(0, ids.length() - 1);
                } else {
                    executePersonIds = null;
                }
                SimpleAuditViewModel repository = viewModel.repository;
                // With no node chosen, flowNodeId is sent as null; audit only requires a node when
                // chooseNextEnabled is set.
                String flowNodeId = viewModel.nextNode != null ? viewModel.nextNode.getId() : null;
                SimpleAuditCommand command = new SimpleAuditCommand();
                command.setId(viewModel.documentId);
                command.setButtonKey(key);
                command.setOpinion(viewModel.opinion);
                command.setFlowNodeId(flowNodeId);
                command.setExecutePersonIds(executePersonIds);
                // The result lands in auditResult, whose observer toasts, broadcasts and finishes
                // on success.
                repository.execute(viewModel.auditResult, repository.api.auditButtonFunc(command));
            }
        };
        // The builder's own positive text colour and size are read and written back, so its
        // defaults stay in effect.
        int positiveTextColor = builder.positiveTextColor;
        int positiveTextSize = builder.positiveTextSize;
        builder.positiveText = "确定";
        builder.positiveTextColor = positiveTextColor;
        builder.positiveTextSize = positiveTextSize;
        builder.positiveListener = confirmListener;
        builder.negativeText = "取消";
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 回传数据处理
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current opinion and selections unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 11 is the next-step screen started from the "chooseNext" row.
            case 11:
                // 下一流程各节点处理
                if (data != null) {
                    Serializable nodeData = data.getSerializableExtra("intent_node_data");
                    // A missing or differently typed node extra fails instanceof, so the previous
                    // node choice is kept.
                    if (nodeData instanceof SimpleFlowNodeDTO) {
                        viewModel.nextNode = (SimpleFlowNodeDTO) nodeData;
                    }

                    Serializable serializableExtra = data.getSerializableExtra("intent_data");
                    // Only the list type is checked; its elements are taken as FlowNodePersonDTO.
                    // A missing extra keeps the previous persons.
                    if (serializableExtra instanceof ArrayList) {
                        viewModel.nextPersons = (ArrayList<FlowNodePersonDTO>) serializableExtra;
                    }
                }
                break;
            // Request 12 is the opinion editor started from the "remark" row.
            case 12:
                // 意见编辑
                if (data != null) {
                    // getStringExtra returns null when the key is absent, which clears the opinion
                    // and makes isOpinionFilled fail.
                    String remark = data.getStringExtra("intent_REMARK");
                    viewModel.opinion = remark;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Every click is first pushed to clickSubject, including views without a ButtonDTO tag,
        // which stop there.
        clickSubject.onNext(view);

        if (view.getTag() != null) {
            if (view.getTag() instanceof ButtonDTO) {
                ButtonDTO button = (ButtonDTO) view.getTag();
                // A switch on a String throws NullPointerException if the key is null. Keys not
                // listed fall to default and do nothing, including the orange-only keys finishSafe
                // and delete.
                switch (button.getKey()) {
                    case "default_detail":
                        DocumentInfoDTO documentInfo = viewModel.documentInfo;

                        // Passes the DTO exactly as the view model stored it from the load result.
                        RouteRequest info = Router2.build(DocumentInfoFragment.class.getCanonicalName());
                        info.extras.putSerializable("intent_data", documentInfo);
                        info.start(getContext());
                        break;
                    // Reject and pigeonhole need only a filled opinion before confirming.
                    case "reject":
                    case "pigeonhole":
                        // 驳回或归档
                        if (isOpinionFilled()) {
                            showConfirmDialog(button.getKey());
                        }
                        break;
                    // Audit needs an opinion. If a chooseNext row was shown, it also needs a
                    // chosen node and at least one next person, otherwise it toasts and stops.
                    case "audit":
                        // 办理
                        if (!isOpinionFilled()) {
                            break;
                        }

                        if (chooseNextEnabled) {
                            if (viewModel.nextNode == null) {
                                ToastUtils.showToast(context, "请选择下一办理人", 1);
                                break;
                            } else {
                                ArrayList<FlowNodePersonDTO> nextPersons = viewModel.nextPersons;
                                if (nextPersons == null || nextPersons.isEmpty()) {
                                    ToastUtils.showToast(context, "请选择下一办理人", 1);
                                    break;
                                }
                            }
                        }

                        showConfirmDialog(button.getKey());
                        break;
                    case "showRemark":
                        // 意见列表
                        String documentInfoId = viewModel.documentInfo.getId();
                        RouteRequest remarkListRouter = Router2.build(RemarkListFragment.class.getCanonicalName());
                        remarkListRouter.extras.putString("intent_id", documentInfoId);
                        remarkListRouter.extras.putString("toolbar_title", button.getName());
                        remarkListRouter.start(getContext());
                        break;
                    case "remark":
                        // 意见编辑
                        String oaAction = viewModel.oaAction;
                        RouteRequest remarkEditRouter = Router2.build(RemarkEditFragment.class.getCanonicalName());
                        remarkEditRouter.extras.putString("intent_oa_action", oaAction);
                        remarkEditRouter.extras.putString("toolbar_title", button.getName());
                        remarkEditRouter.extras.putString("intent_data", viewModel.opinion);
                        // The code matches case 12 in onActivityResult. The current opinion is
                        // passed so the editor starts from it.
                        remarkEditRouter.setRequestCode(12);
                        remarkEditRouter.navigateForResult(this);
                        break;
                    case "chooseNext":
                        // 选择下一流程
                        RouteRequest nextRouter = Router2.build(FlowNextFragment.class.getCanonicalName());
                        // Current node id, tips and the prior selections are passed so the
                        // next-step screen can start from them; its result returns under code 11.
                        nextRouter.extras.putString("intent_node_id", viewModel.currentFlowNodeId);
                        nextRouter.extras.putSerializable("intent_data", viewModel.nextPersons);
                        nextRouter.extras.putSerializable("intent_node_data", viewModel.nextNode);
                        nextRouter.extras.putString("intent_TIPS", viewModel.flowNodeTips);
                        nextRouter.extras.putString("toolbar_title", button.getName());
                        nextRouter.setRequestCode(11);
                        nextRouter.navigateForResult(this);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Implements AttachmentViewer. attachFiles is a final list refilled on each successful load,
     * so an empty list only toasts.
     */
    @Override
    public void showAttachments() {
        // 显示文件附件
        if (viewModel.attachFiles.size() > 0) {
            OAPostChooseFileDialog.showChooseFileDialog(getChildFragmentManager(), viewModel.attachFiles);
        } else {
            ToastUtils.showToast(context, "没有可查看的文件！", 1);
        }
    }
}
