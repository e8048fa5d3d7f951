/*
 * Loads one document's detail, builds its action buttons and carries out the chosen approval step.
 * The bundle's id, doc_state and doc_type pick the detail query, whose result goes to the view
 * model's detailResult. When detailState emits, the observer rebuilds both button containers from
 * the view model's lists and tags each view with its ButtonDTO. onClick routes by the tag's key:
 * it opens the opinion editor (request 12) or the next-handler picker (request 11) for a result,
 * or opens read-only pages. Action keys check the opinion and next-handler choice, confirm, then
 * call dealAction; success on operationResult broadcasts a list refresh and closes the page.
 */
package com.calvera.oa.yancheng.ui.document.detail;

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
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentDetailFragmentBinding;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.dto.ButtonDTO;
import com.calvera.oa.yancheng.data.model.dto.DocumentDetailDTO;
import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.yancheng.data.model.qo.DocumentQO;
import com.calvera.oa.yancheng.ui.document.info.DocumentInfoFragment;
import com.calvera.oa.yancheng.ui.document.list.DocumentListFragment;
import com.calvera.oa.yancheng.ui.flow.next.FlowNextFragment;
import com.calvera.oa.yancheng.ui.remark.edit.RemarkEditFragment;
import com.calvera.oa.yancheng.ui.remark.list.RemarkListFragment;

import router.RouteRequest;
import router.Router2;
import app.core.base.utils.ScreenUtils;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.audit.AuditViewModel;
import app.widget.dialog.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 公文详情
 *
 */
public class DocumentDetailFragment extends BaseYanchengOAFragment<OaYanchengDocumentDetailFragmentBinding, DocumentDetailVM>
        implements DocumentDetailVM.FileViewListener {
    /**
     * Serves as the start index of both button loops and as the horizontal padding of audit
     * buttons, so those buttons get no left or right padding.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 是否需要选择下一办理人
     */
    public boolean hasChooseNext = false;

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_document_detail_fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle must carry doc_state, because a switch on a null String throws
        // NullPointerException.
        getToolbarVm().title.set("公文详情");
        String id = bundle.getString("id");
        String docState = bundle.getString("doc_state");
        String docType = bundle.getString("doc_type");
        // docType and docState are copied into the view model because dealAction and the info page
        // read them later, after this bundle is out of reach.
        viewModel.docType = docType;
        viewModel.docState = docState;
        //请求详情数据
        AuditViewModel auditViewModel = viewModel.repository;
        MutableLiveData<Resource<DocumentDetailDTO>> result = viewModel.detailResult;
        DocumentQO qo = new DocumentQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // An unrecognised doc_state sends no request, so detailState never emits and the page
        // shows no buttons.
        switch (docState) {
            //待办列表
            case "need_to_done":
                // Every branch writes into the same detailResult, which the view model maps into
                // detailState; the observer in observeViewModel reacts to it whichever query ran.
                auditViewModel.execute(result, auditViewModel.api.queryNeedDetail(qo));
                break;
            //已办理列表
            case "already_done":
                auditViewModel.execute(result, auditViewModel.api.queryAlreadyDetail(qo));
                break;
            //我的发起
            case "start_my":
                auditViewModel.execute(result, auditViewModel.api.queryLaunchDetail(qo));
                break;
            default:
                break;
        }
    }

    @Override
    public void bindData(OaYanchengDocumentDetailFragmentBinding viewDataBinding, DocumentDetailVM vm) {
        // observeViewModel adds new observers each time it runs, so calling it again would make
        // every emission handled twice.
        observeViewModel();
    }

    @Override
    public DocumentDetailVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentDetailVM.class);
    }

    public void observeViewModel() {
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        // The fragment is the layout's listener, which lets the layout reach onClick and the
        // FileViewListener method viewFiles.
        binding.setListener(this);
        //监听数据结果
        viewModel.detailState.observe(this, new Observer<Resource<DocumentDetailVM>>() {
            @Override
            public void onChanged(@Nullable Resource<DocumentDetailVM> voResource) {
                // The view model's map returns null when its input is null, so a null resource is
                // ignored here.
                if (voResource != null) {
                    //正在加载
                    if (voResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                        int linearWidth;
                        int linearHeight;
                        LinearLayout linearLayoutButton;
                        LinearLayout.LayoutParams paramsA;
                        ButtonDTO buttonDTO;
                        LinearLayout.LayoutParams paramsL;
                        //清除布局内容
                        binding.llFlowButtons.removeAllViews();
                        //清除布局内容
                        binding.llAuditButtons.removeAllViews();
                        //审批按钮数据
                        List<ButtonDTO> auditButtons = viewModel.auditButtons;
                        if (auditButtons != null && auditButtons.size() != 0) {
                            binding.llAuditButtons.setVisibility(View.VISIBLE);
                            int size = auditButtons.size();
                            linearHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                            //审批布局之间的距离
                            int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                            // All audit buttons share one horizontal row; width 0 with weight 1
                            // splits the row equally, so three buttons each get a third.
                            linearLayoutButton = new LinearLayout(getContext());
                            linearLayoutButton.setOrientation(LinearLayout.HORIZONTAL);
                            binding.llAuditButtons.addView(linearLayoutButton);
                            for (int i = DEFAULT_INDEX; i < size; i++) {
                                //审批布局参数
                                paramsA = new LinearLayout.LayoutParams(0, linearHeight);
                                paramsA.weight = 1.0f;
                                // Every button has a left margin, and only the last or sole one
                                // also gets a right margin, so gaps stay equal: with three buttons
                                // the row reads m b1 m b2 m b3 m.
                                if (auditButtons.size() == 1) {
                                    paramsA.setMargins(margin, 0, margin, margin);
                                } else if (auditButtons.size() - 1 == i) {
                                    paramsA.setMargins(margin, 0, margin, margin);
                                } else {
                                    paramsA.setMargins(margin, 0, 0, margin);
                                }
                                buttonDTO = auditButtons.get(i);
                                TextView textView = new TextView(getContext());
                                textView.setTag(buttonDTO);
                                // Keys reject and rollback get the orange background; every other
                                // audit key gets the primary one.
                                if (TextUtils.equals(buttonDTO.getKey(), "reject") || TextUtils.equals(buttonDTO.getKey(), "rollback")) {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_orange_round_4);
                                } else {
                                    textView.setBackgroundResource(R.drawable.oa_hainan_btn_primary_round_4);
                                }
                                textView.setLayoutParams(paramsA);
                                textView.setPadding(DEFAULT_INDEX, margin, DEFAULT_INDEX, margin);
                                textView.setText(buttonDTO.getName());
                                textView.setMaxLines(1);
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                // The ButtonDTO tag set above is what onClick reads to pick the
                                // action.
                                textView.setOnClickListener(DocumentDetailFragment.this);
                                linearLayoutButton.addView(textView);
                            }
                        } else {
                            binding.llAuditButtons.setVisibility(View.GONE);
                        }
                        //流程按钮数据
                        List<ButtonDTO> flowButtons = viewModel.flowButtons;
                        //显示按钮(流程)
                        for (int i = DEFAULT_INDEX; i < flowButtons.size(); i++) {
                            buttonDTO = flowButtons.get(i);
                            if ("chooseNext".equals(buttonDTO.getKey())) {
                                // hasChooseNext is only ever set to true here, never reset, so
                                // once a chooseNext button appears the beginNode check keeps
                                // requiring a next handler.
                                hasChooseNext = true;
                            }
                            linearWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                            linearHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                            int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                            int marginB = (int) getResources().getDimension(R.dimen.line_normal_height);
                            //布局参数
                            paramsL = new LinearLayout.LayoutParams(0, linearHeight);
                            paramsL.weight = 1f;
                            //按钮名称
                            TextView textView = new TextView(getContext());
                            textView.setLayoutParams(paramsL);
                            textView.setText(buttonDTO.getName());
                            textView.setMaxLines(1);
                            textView.setGravity(Gravity.LEFT);
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));
                            //图标
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_account_item_arrow));
                            //外面布局参数
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(linearWidth, linearHeight);
                            //布局参数(底线)
                            if ("showRemark".equals(buttonDTO.getKey())) {
                                // The showRemark row is followed by the larger ten-height gap;
                                // every other row by the thin line height.
                                params.bottomMargin = margin;
                            } else {
                                params.bottomMargin = marginB;
                            }
                            //布局
                            LinearLayout linearLayout = new LinearLayout(getContext());
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setPadding(margin, margin, margin, margin);
                            linearLayout.setBackgroundResource(R.color.bg_global_light);
                            linearLayout.setLayoutParams(params);
                            linearLayout.removeAllViews();
                            linearLayout.addView(textView);
                            linearLayout.addView(imageView);
                            linearLayout.setTag(buttonDTO);
                            linearLayout.setOnClickListener(DocumentDetailFragment.this);
                            //将布局放入容器中
                            binding.llFlowButtons.addView(linearLayout);
                        }
                    }
                    //失败
                    if (voResource.isFailed()) {
                        ToastUtils.showToast(context, voResource.getMessage(), 1);
                        finishPage();
                    }
                }
            }
        });
        //监听提交结果
        viewModel.operationResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> objectResource) {
                //正在加载
                if (objectResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                }
                //成功
                if (objectResource.isSucceed()) {
                    ToastUtils.showToast(context, "提交成功", 1);
                    //发送广播刷新列表数据
                    getContext().sendBroadcast(new Intent(DocumentListFragment.ACTION_UPDATE_DATA));
                    finishPage();
                }
                //失败
                if (objectResource.isFailed()) {
                    ToastUtils.showToast(context, objectResource.getMessage(), 1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click, tagged or not, is pushed to clickSubject before the tag is examined.
        clickSubject.onNext(v);
        Object obj = v.getTag();
        //为空不做处理
        if (obj == null) {
            return;
        }
        //判断实体类型才作处理
        if (obj instanceof ButtonDTO) {
            ButtonDTO buttonDTO = (ButtonDTO) obj;
            // Keys come from the loaded buttons; a null key would throw here, since switch on a
            // null String throws.
            switch (buttonDTO.getKey()) {
                //填写意见按钮
                case "remark": {
                    // Request code 12 pairs with the case in onActivityResult that stores the
                    // returned opinion; the current opinion is sent so the editor can show it.
                    RouteRequest request = Router2.build(RemarkEditFragment.class.getCanonicalName());
                    //传递公文类型
                    request.extras.putString("doc_type", viewModel.docType);
                    request.extras.putString("toolbar_title", buttonDTO.getName());
                    request.extras.putString("intent_data", viewModel.opinion);
                    request.setRequestCode(12);
                    request.navigateForResult(this);
                    break;
                }
                //流程按钮
                case "chooseNext": {
                    // Request code 11 pairs with onActivityResult, which stores the returned node
                    // and persons; the current choices are sent along, and detail must already be
                    // loaded for getId.
                    RouteRequest request = Router2.build(FlowNextFragment.class.getCanonicalName());
                    //获取当前记录id
                    request.extras.putString("id", viewModel.detail.getId());
                    request.extras.putSerializable("intent_data", viewModel.nextPersons);
                    request.extras.putSerializable("intent_node_data", viewModel.nextNode);
                    request.extras.putString("intent_TIPS", viewModel.flowNodeTip);
                    request.extras.putString("toolbar_title", buttonDTO.getName());
                    request.setRequestCode(11);
                    request.navigateForResult(this);
                    break;
                }
                //回退
                case "rollback":
                    // Rollback needs no opinion; it goes straight to confirmation.
                    showConfirmDialog(buttonDTO.getKey());
                    break;
                //填写意见 --> 不同意
                case "reject":
                    //判断是否填写意见
                    if (checkRemark()) {
                        showConfirmDialog(buttonDTO.getKey());
                    }
                    break;
                //归档
                case "archive":
                    //判断是否填写意见
                    if (checkRemark()) {
                        showConfirmDialog(buttonDTO.getKey());
                    }
                    break;
                //发起 --> 提交/同意
                case "beginNode":
                    //判断是否填写意见
                    if (checkRemark()) {
                        //需要选择下一办理人时判断是否已选择
                        if (hasChooseNext && viewModel.nextNode == null) {
                            ToastUtils.showToast(context, "请选择下一办理人", 1);
                        } else if (hasChooseNext && (viewModel.nextPersons == null || viewModel.nextPersons.isEmpty())) {
                            ToastUtils.showToast(context, "请选择下一办理人", 1);
                        } else {
                            showConfirmDialog(buttonDTO.getKey());
                        }
                    }
                    break;
                //流程信息
                case "showApprovalInfo":
                    //阅读信息
                case "showReadInfo": {
                    RouteRequest request = Router2.build(DocumentInfoFragment.class.getCanonicalName());
                    request.extras.putString("toolbar_title", buttonDTO.getName());
                    request.extras.putString("doc_type", viewModel.docType);
                    request.extras.putString("doc_state", viewModel.docState);
                    request.extras.putSerializable("intent_data", viewModel.detail.getInfoDTO());
                    request.start(getContext());
                    break;
                }
                //备注
                case "showRemark": {
                    // The remark list gets the loaded remark records; detail must be non-null
                    // here.
                    RouteRequest request = Router2.build(RemarkListFragment.class.getCanonicalName());
                    request.extras.putSerializable("intent_data", viewModel.detail.getRemarkRecord());
                    request.extras.putString("toolbar_title", buttonDTO.getName());
                    request.start(getContext());
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled editor or picker leaves the earlier opinion or
        // selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //填写意见
            case 12:
                //备注内容
                if (data != null) {
                    // The opinion is replaced outright; if the editor returns no intent_REMARK
                    // extra it becomes null and checkRemark will fail.
                    viewModel.opinion = data.getStringExtra("intent_REMARK");
                }
                break;
            //选择后续人员
            case 11:
                //人员
                if (data != null) {
                    Serializable serializableNode = data.getSerializableExtra("intent_node_data");
                    // A null or wrongly typed extra fails the instanceof test, so the earlier node
                    // is kept rather than cleared.
                    if (serializableNode instanceof SimpleFlowNodeDTO) {
                        viewModel.nextNode = (SimpleFlowNodeDTO) serializableNode;
                    }
                    Serializable serializable = data.getSerializableExtra("intent_data");
                    if (serializable instanceof ArrayList) {
                        // Only the list type is checked; the elements are assumed to be
                        // FlowNodePersonDTO.
                        viewModel.nextPersons = (ArrayList<FlowNodePersonDTO>) serializable;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void viewFiles() {
        // files is refilled by the view model on each successful load; when it is empty a toast
        // shows instead of the chooser.
        if (viewModel.files.size() > 0) {
            OAPostChooseFileDialog.showChooseFileDialog(getChildFragmentManager(), viewModel.files);
        } else {
            ToastUtils.showToast(context, "没有可查看的文件！", 1);
        }
    }

    /**
     * 显示确认对话框
     */
    public final void showConfirmDialog(final String action) {
        // Confirming passes the button key to dealAction; cancelling only closes the dialog.
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
        builder.title = "提示";
        builder.setMessage("您是否确定当前操作？");
        // The dialog takes 90% of the screen width, e.g. 1080 px gives (int) 972.0 = 972.
        builder.width = (int) (ScreenUtils.screenWidth * 0.9);
        builder.type = 1;
        builder.positiveText = "确定";
        builder.positiveListener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onClick(CommonDialog commonDialog, View c) {
                viewModel.dealAction(action);
            }
        };
        builder.negativeText = "取消";
        CommonDialog commonDialog = builder.build();
        commonDialog.show();
    }

    /**
     * 检查是否填写备注信息
     */
    public final boolean checkRemark() {
        boolean check = true;
        // A null or empty opinion fails the check and shows a prompt; callers then skip the
        // confirmation dialog.
        if (TextUtils.isEmpty(viewModel.opinion)) {
            check = false;
            ToastUtils.showToast(context, "请填写意见", 1);
        }
        return check;
    }
}
