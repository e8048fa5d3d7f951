/*
 * Fixed-asset record page: it binds its model and replaces the form submit, so the asset reason
 * and details go to the server through submitAssets instead of the leave-shaped fields.
 */
package com.calvera.oa.hainan.ui.asserts.detail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 固定资产记录页（OACommonInfoContainerFragment 内）
 */
public class OAAssetsDetailFragment extends OABusinessDetailFragment<OaHainanFragmentReserveAssetsDetailBinding, OAAssetsDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_detail;
    }

    @Override
    public Class<OAAssetsDetailVM> viewModelClass() {
        return OAAssetsDetailVM.class;
    }

    @Override
    public String businessType() {
        // A plain field on the view model rather than LiveData, so nothing observes its changes.
        return ((OAAssetsDetailVM) viewModel).businessType;
    }

    @Override
    public void bindViewModel(OaHainanFragmentReserveAssetsDetailBinding binding, OAAssetsDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }

    @Override
    public void submitForm(String id) {
        OAAssetsDetailVM vm = (OAAssetsDetailVM) viewModel;
        // A missing record is replaced by an empty one, so auditId, reason and details go out as
        // an empty record's values rather than throwing.
        OACommonPageDetail d = vm.detail.getValue() == null ? new OACommonPageDetail() : vm.detail.getValue();
        // The answer lands in vm.result, which the base initData observes to show a toast and
        // close the page.
        vm.repository.submitAssets(id, d.getAuditId(), vm.type(vm.businessType), vm.currentFlowNodeId.getValue(),
                vm.nextFlowNodeId.getValue(), vm.nextPersonIds.getValue(), d.getAssetsReason(), d.getAssetsDetails(), vm.result);
    }
}
