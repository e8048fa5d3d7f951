/*
 * Leave-record page: it only names its layout and view model and binds the model, so loading,
 * checks and submits all come from OABusinessDetailFragment, whose submitForm sends the leave
 * fields.
 */
package com.calvera.oa.hainan.ui.askleavedetail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 请假记录页（OACommonInfoContainerFragment 内）
 */
public class OAAskLeaveDetailFragment extends OABusinessDetailFragment<OaHainanFragmentAskLeaveDetailBinding, OAAskLeaveDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_ask_leave_detail;
    }

    @Override
    public Class<OAAskLeaveDetailVM> viewModelClass() {
        return OAAskLeaveDetailVM.class;
    }

    @Override
    public String businessType() {
        // Null falls back to the loaded record's type in OABusinessDetailVM.type.
        return ((OAAskLeaveDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentAskLeaveDetailBinding binding, OAAskLeaveDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
