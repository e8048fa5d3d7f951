package com.calvera.oa.hainan.ui.agenda;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAgendaDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 会议记录页（OACommonInfoContainerFragment 内）
 */
public class OAAgendaDetailFragment extends OABusinessDetailFragment<OaHainanFragmentAgendaDetailBinding, OAAgendaDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_agenda_detail;
    }

    @Override
    public Class<OAAgendaDetailVM> viewModelClass() {
        return OAAgendaDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OAAgendaDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentAgendaDetailBinding binding, OAAgendaDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
