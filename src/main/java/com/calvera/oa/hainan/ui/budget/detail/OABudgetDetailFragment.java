/*
 * Shows a pending budget approval item and sends the user's decision on it. loadArguments copies
 * the item passed in the arguments into OABudgetDetailVM and works out from its flow buttons which
 * inputs are required. The business page then calls one of the check methods and then submit.
 * submit opens a confirmation dialog, and onConfirm sends the request through the view model's
 * repository. The outcome arrives in vm.result, whose observer shows progress, toasts the message
 * and closes the page on success.
 */
package com.calvera.oa.hainan.ui.budget.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageBudgetDetailDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetDetailBinding;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import app.common.util.ToastUtils;
import oa.hainan.convert.OAPostDocConverter;
import dialog.CommonDialog;

import java.util.List;

public class OABudgetDetailFragment extends BaseOAFragment
        implements OABudgetDetailVM.ViewFilesListener, DialogCommonVM.DialogCommonListener {

    /**
     * 初始为0
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * 通用弹框
     */
    public CommonDialog commonDialog;

//    region viewModel inject

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment, so every later cast of viewModel to OABudgetDetailVM refers to
        // this same instance.
        return ViewModelProviders.of(this, getViewModelFactory()).get(OABudgetDetailVM.class);
    }

    /**
     * The layout gets the view model for its fields and this fragment as its listener, so it can
     * call viewAttachments; the lifecycle owner lets bound LiveData values refresh the views.
     */
    public void bindViewModel(OABudgetDetailVM viewModel) {
        ((OaHainanFragmentBudgetDetailBinding) binding).setVm(viewModel);
        ((OaHainanFragmentBudgetDetailBinding) binding).setListener(this);
        ((OaHainanFragmentBudgetDetailBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void bindVm(ViewDataBinding dataBinding, ViewModel viewModel) {
        OaHainanFragmentBudgetDetailBinding binding = (OaHainanFragmentBudgetDetailBinding) dataBinding;
        OABudgetDetailVM vm = (OABudgetDetailVM) viewModel;
        bindViewModel(vm);
    }

    //  endregion


    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_budget_detail;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public void loadArguments(Bundle bundle) {
        //得到业务对象
        OACommonPageBudgetDetailDTO pendingDto = (OACommonPageBudgetDetailDTO) bundle.getSerializable("intent_Pending_detail");
        // With no item, nothing is filled in, and the result observer below is never registered.
        if (pendingDto == null) {
            return;
        }
        //获取基本数据
        OABudgetDetailVM vm = (OABudgetDetailVM) viewModel;
        vm.pendingId.setValue(pendingDto.getId());
        vm.title.setValue(pendingDto.getTitle());
        // Cleared first so that a second call replaces the attachments instead of appending
        // duplicates.
        vm.mediaList.clear();
        if (pendingDto.getMediaList() != null && !pendingDto.getMediaList().isEmpty()) {
            vm.mediaList.addAll(OAPostDocConverter.toPostDocVmList(pendingDto.getMediaList()));
        }
        // Only buttons keyed remark or chooseNext set a flag. If the page button or its list is
        // missing, the exception is swallowed and both flags keep their previous values; an unset
        // flag counts as not required in the validators.
        try {
            List<OAAskInnerButtonDTO> button = pendingDto.getPageButton().getFlowButtons();
            for (OAAskInnerButtonDTO innerButtonDTO : button) {
                // 需要填写审核意见
                if (TextUtils.equals(innerButtonDTO.getKey(), "remark")) {
                    vm.remarkRequired.setValue(innerButtonDTO.isRequired());
                } else if (TextUtils.equals(innerButtonDTO.getKey(), "chooseNext")) {
                    vm.chooseNextRequired.setValue(innerButtonDTO.isRequired());
                }
            }
        } catch (Exception ignored) {
        }

        //设置操作返回之后的操作
        vm.result.observe(this, o -> {
            if (o == null) {
                return;
            }
            // Loading keeps a progress dialog up. Failure and success both dismiss it and toast
            // the message, but only success closes the page, so a failed submit leaves the form
            // open for another try.
            if (o.isLoading()) {
                showProgressDialog("正在加载,请稍后");
            } else if (o.isFailed()) {
                dismissProgressDialog();
                ToastUtils.showToast(this.context, o.getMessage(), 1);
            } else {
                dismissProgressDialog();
                ToastUtils.showToast(this.context, o.getMessage(), 1);
                finishPage();
            }
        });
    }


    @Override
    public void viewAttachments() {
        // An empty list shows a toast instead of an empty file chooser.
        if (((OABudgetDetailVM) viewModel).mediaList.size() > 0) {
            OAPostChooseFileDialog.showChooseFileDialog(getParentFragmentManager(), ((OABudgetDetailVM) viewModel).mediaList);
        } else {
            ToastUtils.showToast(this.context, "没有可查看的文件！", 1);
        }
    }


    /**
     * Checks run in the order id, remark, next handler and stop at the first failure, so only one
     * toast shows. A null flag counts as not required. For example, remarkRequired true with an
     * empty remark toasts and returns false before the handler is checked.
     */
    public final boolean validateForm() {
        if (!validateId()) {
            return false;
        }
        if (((OABudgetDetailVM) viewModel).remarkRequired.getValue() != null && ((OABudgetDetailVM) viewModel).remarkRequired.getValue()
                && TextUtils.isEmpty(((OABudgetDetailVM) viewModel).remark.getValue())) {
            ToastUtils.showToast(this.context, "请填写审核意见", 1);
            return false;
        }
        // Both the handler id and the handler name must be non-empty; either one missing fails the
        // check.
        if (((OABudgetDetailVM) viewModel).chooseNextRequired.getValue() != null && ((OABudgetDetailVM) viewModel).chooseNextRequired.getValue()
                && (TextUtils.isEmpty(((OABudgetDetailVM) viewModel).nextHandlerId.getValue())
                || TextUtils.isEmpty(((OABudgetDetailVM) viewModel).nextHandlerName.getValue()))) {
            ToastUtils.showToast(this.context, "请选择下一办理人", 1);
            return false;
        }
        return true;

    }

    public final boolean validateId() {
        //未获取到id
        if (TextUtils.isEmpty(((OABudgetDetailVM) viewModel).pendingId.getValue())) {
            ToastUtils.showToast(this.context, "未获取到id", 1);
            return false;
        }
        return true;
    }

    public final void showConfirmDialog(int type, String suggest) {
        // One dialog is created lazily with this fragment as its listener and then reused. Its
        // fields are reset on each call, and show is skipped while it is already visible, so
        // repeated taps do not stack dialogs.
        if (this.commonDialog == null) {
            this.commonDialog = new CommonDialog(getContext(), this);
        }
        commonDialog.vm.type.set(type);
        commonDialog.vm.msg.set("您是否确定当前操作？");
        commonDialog.vm.jseShow.set(true);
        // onConfirm submits the dialog's jse text, not vm.remark, so whatever the dialog holds at
        // confirm time is what gets sent.
        commonDialog.vm.jse.set(suggest);
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    @Override
    public void onConfirm(DialogCommonVM dialogCommonVM) {
        int plainText = dialogCommonVM.type.get();
        String jse = dialogCommonVM.jse.get();
        OABudgetDetailVM vm = (OABudgetDetailVM) viewModel;
        // 65554 提交至下一办理人，其余操作只提交意见
        switch (plainText){
            case 8192:
            case 65553:
            case 65555:
                // These types send the dialog text as the remark, with no next handler.
                vm.repository.submitOperation(vm.pendingId.getValue(), jse, vm.buttonKey.getValue(), vm.result);
                break;
            case 65554:
                vm.repository.submitAudit(vm.pendingId.getValue(), vm.nextHandlerId.getValue(),
                        vm.nextHandlerName.getValue(), jse, vm.result);
                break;
            default:
                break;
        }
        commonDialog.dismiss();
    }


    @Override
    public void onNegative(DialogCommonVM dialogCommonVM) {
        // Only closes the dialog: nothing is submitted, and the stored buttonKey stays until the
        // next submit overwrites it.
        commonDialog.dismiss();
    }

    @Override
    public void onCancel(DialogCommonVM dialogCommonVM) {
    }

    /**
     * 校验审核意见
     */
    public final boolean validateRemark() {
        if (!validateId()) {
            return false;
        }
        // Runs the same id and remark checks as validateForm, without the next-handler step.
        if (((OABudgetDetailVM) viewModel).remarkRequired.getValue() != null && ((OABudgetDetailVM) viewModel).remarkRequired.getValue()
                && TextUtils.isEmpty(((OABudgetDetailVM) viewModel).remark.getValue())) {
            ToastUtils.showToast(this.context, "请填写审核意见", 1);
            return false;
        }
        return true;

    }

    /**
     * 校验下一办理人
     */
    public final boolean validateNextHandler() {
        // Unlike the other validators, this one does not check the id first.
        if (((OABudgetDetailVM) viewModel).chooseNextRequired.getValue() != null && ((OABudgetDetailVM) viewModel).chooseNextRequired.getValue()
                && (TextUtils.isEmpty(((OABudgetDetailVM) viewModel).nextHandlerId.getValue())
                || TextUtils.isEmpty(((OABudgetDetailVM) viewModel).nextHandlerName.getValue()))) {
            ToastUtils.showToast(this.context, "请选择下一办理人", 1);
            return false;
        }
        return true;
    }

    /**
     * The business page's checks and submit under this form's names: start or save, edit,
     * audit, other button; submit asks for confirmation first
     */
    public boolean checkForm() {
        return validateForm();
    }

    public boolean checkEdit() {
        // Always passes, so an edit requires no filled fields.
        return true;
    }

    public boolean checkAudit() {
        return validateNextHandler();
    }

    public boolean checkOperation() {
        return validateRemark();
    }

    /**
     * The key is stored before the dialog opens because onConfirm reads it from the view model.
     * The code becomes the dialog type, which selects the request.
     */
    public void submit(int code, String buttonKey) {
        ((OABudgetDetailVM) viewModel).buttonKey.setValue(buttonKey);
        showConfirmDialog(code, ((OABudgetDetailVM) viewModel).remark.getValue());
    }
}
