package com.calvera.oa.hainan.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.BaseOACommonPageInfoDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;

import app.common.util.ToastUtils;
import app.modules.base.data.model.Resource;

/**
 * A business record page inside OACommonInfoContainerFragment (leave, meeting, room, safety
 * patrol, official car, rent car, assets, contract): shows the record that the container loaded
 * under intent_Pending_detail, checks and submits what the container's buttons ask for. Submit
 * codes: 65553 starts the flow, 65555 saves an edit, 65554 audits, others (8192, the safety
 * patrol's finish 8193) run their button.
 */
public abstract class OABusinessDetailFragment<VDB extends ViewDataBinding, VM extends OABusinessDetailVM> extends BaseOAFragment<VDB, VM> {

    public abstract Class<VM> viewModelClass();

    /**
     * The business type the container set before the submit
     */
    public abstract String businessType();

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(viewModelClass());
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // the contract page gets its own record type, the others OACommonPageDetail
        BaseOACommonPageInfoDTO page = (BaseOACommonPageInfoDTO) bundle.getSerializable("intent_Pending_detail");
        viewModel.detail.setValue(page instanceof OACommonPageDetail ? (OACommonPageDetail) page : null);
        viewModel.canEdit.setValue(bundle.getBoolean("intent_canEdit"));
        if (page != null) {
            viewModel.id.setValue(page.getId());
            viewModel.currentFlowNodeId.setValue(page.getCurrentFlowId());
        }
        observeResult(viewModel.result);
    }

    /**
     * Shows the submit's answer: 提交成功 and the page closes, or the server's message
     */
    public void observeResult(LiveData<Resource<Object>> result) {
        result.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource == null || resource.isLoading()) {
                    return;
                }
                ToastUtils.showToast(getContext(), resource.isSucceed() ? "提交成功" : resource.getMessage(), Toast.LENGTH_LONG);
                if (resource.isSucceed()) {
                    finishPage();
                }
            }
        });
    }

    public boolean checkForm() {
        return true;
    }

    public boolean checkEdit() {
        return Boolean.TRUE.equals(viewModel.canEdit.getValue());
    }

    public boolean checkAudit() {
        if (TextUtils.isEmpty(viewModel.opinion.getValue())) {
            ToastUtils.showToast(getContext(), "请填写审核意见", Toast.LENGTH_LONG);
            return false;
        }
        return checkOperation();
    }

    public boolean checkOperation() {
        if (TextUtils.isEmpty(viewModel.id.getValue())) {
            ToastUtils.showToast(getContext(), "未获取到id", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    public void submit(int code, String buttonKey) {
        OABusinessDetailVM vm = viewModel;
        if (code == 65553 || code == 65555) {
            submitForm(code == 65555 ? vm.id.getValue() : null);
        } else if (code == 65554) {
            vm.repository.submitAudit(vm.id.getValue(), vm.nextFlowNodeId.getValue(), vm.nextPersonIds.getValue(), vm.opinion.getValue(), vm.result);
        } else {
            vm.repository.submitOperation(vm.id.getValue(), vm.opinion.getValue(), buttonKey, vm.result);
        }
    }

    /**
     * Creates (id null) or saves the record with the next node and persons the container chose
     */
    public void submitForm(String id) {
        OABusinessDetailVM vm = viewModel;
        OACommonPageDetail d = vm.detail.getValue() == null ? new OACommonPageDetail() : vm.detail.getValue();
        vm.repository.submitLeave(id, vm.type(businessType()), vm.currentFlowNodeId.getValue(), d.getLeaveType(),
                d.getBusinessBeginDate(), d.getBusinessEndDate(), d.getLeaveDay(), d.getContentWay(),
                d.getRentTypeAndPrice(), d.getTargetLocation(), d.getMeetingTypeOne(), d.getMeetingTypeTwo(),
                d.getMeetingName(), d.getBusinessRemark(), vm.nextFlowNodeId.getValue(), vm.nextPersonIds.getValue(),
                d.getUserChoose(), vm.result);
    }
}
