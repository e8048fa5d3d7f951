/*
 * Drives the asset check-in (scrapping) approval screen. initArguments copies a serialized page
 * detail from the arguments into OAAssetsOldInVM, including whether the flow buttons make a remark
 * or a next handler required. checkForm, checkAudit and checkOperation map onto the validators.
 * submit stores the button key and opens a confirmation dialog. On confirm, the dialog type
 * selects a repository submit, approve or retract call. Each call reports into dialogState, whose
 * observer in bindViewModel shows loading, toasts the message and closes the page unless the
 * result failed.
 */
package com.calvera.oa.hainan.ui.asserts.old.in;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldInBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import java.util.List;

import app.common.util.ToastUtils;
import dialog.CommonDialog;

/**
 * @description 资产入库（报废）
 */
public class OAAssetsOldInFragment extends BaseOAFragment implements OAAssetsOldInVM.ActionListener, DialogCommonVM.OnDialogClickListener {

    public static final int defaultIndex = 0;
    /**
     * Created lazily by showConfirmDialog and then reused; onDialogConfirm and onDialogCancel
     * dismiss it, so they rely on a dialog having been shown first.
     */
    public CommonDialog dialog;


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_old_in;
    }

    @Override
    public void initBinding(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((OAAssetsOldInVM) viewModel);
    }

    @Override
    public void initArguments(Bundle args) {
        // Without a page detail the method returns before pendingType is read, so later validateId
        // and validateInReason refuse with their "not obtained" messages.
        OACommonPageDetail pageDetail = (OACommonPageDetail) args.getSerializable("intent_Pending_detail");
        if (pageDetail == null) {
            return;
        }
        OAAssetsOldInVM viewModel = (OAAssetsOldInVM) this.viewModel;
        viewModel.pageId.setValue(pageDetail.getId());
        viewModel.currentFlowId.setValue(pageDetail.getCurrentFlowId());
        viewModel.organizationType.setValue(pageDetail.getOrganizationType());
        viewModel.name.setValue(pageDetail.getName());
        viewModel.departmentName.setValue(pageDetail.getDepartmentName());
        viewModel.reason.setValue(pageDetail.getAssetsReason());

        // Any exception while walking the buttons, for example a missing button list, is caught
        // with nothing done, leaving both required flags null; the validators treat null as not
        // required.
        try {
            //根据按钮,设置审核意见和下一挂是否必填
            List<OAAskInnerButtonDTO> list = pageDetail.getPageButton().getFlowButtons();
            // Only the keys remark and chooseNext are used; if a key appears twice, the later
            // entry's flag overwrites the earlier one.
            for (OAAskInnerButtonDTO item : list) {
                if (TextUtils.equals(item.getKey(), "remark")) {
                    viewModel.requiresRemark.setValue(item.isRequired());
                } else if (TextUtils.equals(item.getKey(), "chooseNext")) {
                    viewModel.requiresNextHandler.setValue(item.isRequired());
                }
            }
        } catch (Exception e) {
        }

        // pendingType is a plain field, not LiveData, so the layout does not observe it;
        // validateInReason and the submit call read it directly.
        viewModel.pendingType = args.getString("intent_Pending_type");
    }

    public void bindViewModel(OAAssetsOldInVM viewModel) {
        ((OaHainanFragmentReserveAssetsOldInBinding) binding).setVm(viewModel);
        ((OaHainanFragmentReserveAssetsOldInBinding) binding).setListener(this);
        binding.setLifecycleOwner(this);

        ((OAAssetsOldInVM) this.viewModel).dialogState.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoading()) {
                showLoading("正在加载,请稍后");
            } else {
                hideLoading();
                ToastUtils.showToast(context, result.getMessage(), Toast.LENGTH_LONG);
                if (!result.isFailed()) {
                    closePage();
                }
            }
        });
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAAssetsOldInVM.class);
    }

    @Override
    public void onDialogConfirm(DialogCommonVM vm) {
        // The type set in showConfirmDialog picks the action. Types 65553 and 65555 both submit
        // the reason. Type 65554 approves with the view model's opinion. Type 8192 retracts with
        // the stored button key and the dialog's possibly edited input text. Any other type only
        // dismisses.
        int type = vm.dialogType.get();
        switch (type) {
            case 65553:
            case 65555:
                OAAssetsOldInVM viewModel = (OAAssetsOldInVM) this.viewModel;
                String reason = viewModel.reason.getValue();
                // The reason may be null when nothing was entered, so trimming is guarded; a null
                // reason is passed on as is.
                if (reason != null) {
                    reason = reason.trim();
                }
                // The result goes into dialogState, so the observer registered in bindViewModel
                // reacts to it.
                viewModel.repository.submit(viewModel.pageId.getValue(), null, viewModel.pendingType, viewModel.currentFlowId.getValue(), viewModel.nextHandlerId.getValue(), viewModel.nextHandlerName.getValue(), reason, null, viewModel.dialogState);
                break;
            case 65554:
                OAAssetsOldInVM viewModel1 = (OAAssetsOldInVM) this.viewModel;
                viewModel1.repository.approve(viewModel1.pageId.getValue(), viewModel1.nextHandlerId.getValue(), viewModel1.nextHandlerName.getValue(), viewModel1.opinion.getValue(), viewModel1.dialogState);
                break;
            case 8192:
                OAAssetsOldInVM viewModel2 = (OAAssetsOldInVM) this.viewModel;
                viewModel2.repository.retract(viewModel2.pageId.getValue(), viewModel2.buttonKey.getValue(), vm.content.get(), viewModel2.dialogState);
                break;

        }
        // Dismissed for every type, whether or not a request was started.
        dialog.dismiss();
    }

    @Override
    public void onDialogCancel(DialogCommonVM vm) {
        dialog.dismiss();
    }

    @Override
    public void onDialogClose(DialogCommonVM vm) {

    }

    /**
     * 校验提交
     */
    public final boolean validateSubmit() {
        // Checks run in order and the first failure toasts and returns false. First an id must
        // exist. Then the opinion is needed if the remark button is required. Then both the next
        // handler id and name are needed if chooseNext is required.
        if (!validateId()) {
            return false;
        }
        OAAssetsOldInVM viewModel = (OAAssetsOldInVM) this.viewModel;
        //校验审核意见是否必填
        if (viewModel.requiresRemark.getValue() != null && viewModel.requiresRemark.getValue() && TextUtils.isEmpty(viewModel.opinion.getValue())) {
            ToastUtils.showToast(context, "请填写审核意见", Toast.LENGTH_LONG);
            return false;
        }
        //校验是否选择了下挂
        if (viewModel.requiresNextHandler.getValue() != null && viewModel.requiresNextHandler.getValue() && (TextUtils.isEmpty(viewModel.nextHandlerId.getValue()) || TextUtils.isEmpty(viewModel.nextHandlerName.getValue()))) {
            ToastUtils.showToast(context, "请选择下一办理人", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * 校验审核意见
     */
    public final boolean validateApprove() {
        // Same as validateSubmit without the next-handler check, so an approval can pass with no
        // next handler chosen.
        if (!validateId()) {
            return false;
        }
        OAAssetsOldInVM viewModel = (OAAssetsOldInVM) this.viewModel;
        //校验审核意见是否必填
        if (viewModel.requiresRemark.getValue() != null && viewModel.requiresRemark.getValue() && TextUtils.isEmpty(viewModel.opinion.getValue())) {
            ToastUtils.showToast(context, "请填写审核意见", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    public final boolean validateInReason() {
        OAAssetsOldInVM viewModel = (OAAssetsOldInVM) this.viewModel;
        // Unlike the other validators, this does not check the page id; its first three failures
        // go through showMessage rather than a toast.
        if (TextUtils.isEmpty(viewModel.pendingType)) {
            showMessage("未获取到入库（报废）事项");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.reason.getValue())) {
            showMessage("请输入入库（报废）事由");
            return false;
        }

        // Length counts UTF-16 units, so each Chinese character counts as one; a reason of 201
        // characters fails here.
        if (viewModel.reason.getValue().length() > 200) {
            showMessage("入库（报废）事由请保持在200字以内");
            return false;
        }
        if (viewModel.reason.getValue().length() > 500) {
            showMessage("入库（报废）明细请保持在500字以内");
            return false;
        }

        //校验是否选择了下挂
        if (viewModel.requiresNextHandler.getValue() != null && viewModel.requiresNextHandler.getValue() && (TextUtils.isEmpty(viewModel.nextHandlerId.getValue()) || TextUtils.isEmpty(viewModel.nextHandlerName.getValue()))) {
            ToastUtils.showToast(context, "请选择下一办理人", Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    public final boolean validateId() {
        // Empty and null ids both fail, because TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(((OAAssetsOldInVM) viewModel).pageId.getValue())) {
            ToastUtils.showToast(context, "未获取到id", Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    /**
     * 弹框确认
     *
     * @param dialogType 弹框类型
     * @param tip        提示文案
     */
    public final void showConfirmDialog(int dialogType, String tip) {
        // One dialog instance is kept, and its fields are rewritten on every call. show is skipped
        // when it is already visible, so a second call only updates the title, type and text in
        // place.
        if (dialog == null) {
            dialog = new CommonDialog(getContext(), this);
        }

        dialog.vm.dialogType.set(dialogType);
        dialog.vm.title.set("您是否确定当前操作？");
        // The input stays visible so the user can edit the content seeded from tip; for type 8192
        // that edited text is what retract sends.
        dialog.vm.inputVisible.set(true);
        dialog.vm.content.set(tip);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The business page's checks and submit under this form's names: start or save, edit,
     * audit, other button; submit asks for confirmation first
     */
    public boolean checkForm() {
        // Starting or saving validates only the reason, the pending type and the next handler, not
        // the id or the opinion.
        return validateInReason();
    }

    public boolean checkEdit() {
        // Editing has no checks and always passes.
        return true;
    }

    public boolean checkAudit() {
        return validateSubmit();
    }

    public boolean checkOperation() {
        return validateApprove();
    }

    public void submit(int code, String buttonKey) {
        ((OAAssetsOldInVM) viewModel).buttonKey.setValue(buttonKey);
        showConfirmDialog(code, ((OAAssetsOldInVM) viewModel).opinion.getValue());
    }
}
