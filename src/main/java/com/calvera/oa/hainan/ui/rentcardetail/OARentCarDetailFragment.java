/*
 * Gives the shared business detail screen the rent-car layout and view model. The business type is
 * read from that view model, and the view model is handed to the layout after the base binding.
 */
package com.calvera.oa.hainan.ui.rentcardetail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentRentCarDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 租车记录页（OACommonInfoContainerFragment 内）
 */
public class OARentCarDetailFragment extends OABusinessDetailFragment<OaHainanFragmentRentCarDetailBinding, OARentCarDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_rent_car_detail;
    }

    @Override
    public Class<OARentCarDetailVM> viewModelClass() {
        return OARentCarDetailVM.class;
    }

    @Override
    public String businessType() {
        // Null until the view model's businessType has a value.
        return ((OARentCarDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentRentCarDetailBinding binding, OARentCarDetailVM viewModel) {
        // The base class binds its part first; then the layout gets the view model for its own
        // expressions.
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
