package com.calvera.oa.hainan.ui.securitypatroldetail;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentSecurityPatrolDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 安全与保卫记录页（OACommonInfoContainerFragment 内）
 */
public class OASecurityPatrolDetailFragment extends OABusinessDetailFragment<OaHainanFragmentSecurityPatrolDetailBinding, OASecurityPatrolDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_security_patrol_detail;
    }

    @Override
    public Class<OASecurityPatrolDetailVM> viewModelClass() {
        return OASecurityPatrolDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OASecurityPatrolDetailVM) viewModel).businessType.getValue();
    }

    /**
     * Finishing a patrol needs the record, as the other buttons do
     */
    public boolean checkFinishSafe() {
        return checkOperation();
    }

    @Override
    public void bindViewModel(OaHainanFragmentSecurityPatrolDetailBinding binding, OASecurityPatrolDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
