/*
 * Contract record page: names its layout and view model, binds the model, and leaves loading,
 * checks and submits to OABusinessDetailFragment.
 */
package com.calvera.oa.hainan.ui.contract.detail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 合同记录页（OACommonInfoContainerFragment 内）
 */
public class OAContractDetailFragment extends OABusinessDetailFragment<OaHainanFragmentContractDetailBinding, OAContractDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_contract_detail;
    }

    @Override
    public Class<OAContractDetailVM> viewModelClass() {
        return OAContractDetailVM.class;
    }

    @Override
    public String businessType() {
        // When the loaded record isn't an OACommonPageDetail, the base initData leaves detail
        // null, so type() has only this value to send.
        return ((OAContractDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentContractDetailBinding binding, OAContractDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
