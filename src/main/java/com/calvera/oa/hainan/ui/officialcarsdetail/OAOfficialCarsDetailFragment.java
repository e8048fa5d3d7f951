package com.calvera.oa.hainan.ui.officialcarsdetail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOfficalCarsDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 使用车辆记录页（OACommonInfoContainerFragment 内）
 */
public class OAOfficialCarsDetailFragment extends OABusinessDetailFragment<OaHainanFragmentOfficalCarsDetailBinding, OAOfficialCarsDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_offical_cars_detail;
    }

    @Override
    public Class<OAOfficialCarsDetailVM> viewModelClass() {
        return OAOfficialCarsDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OAOfficialCarsDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentOfficalCarsDetailBinding binding, OAOfficialCarsDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
