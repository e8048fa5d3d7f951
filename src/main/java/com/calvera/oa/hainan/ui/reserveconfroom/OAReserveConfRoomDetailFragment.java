package com.calvera.oa.hainan.ui.reserveconfroom;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveConfRoomDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

/**
 * 会议室记录页（OACommonInfoContainerFragment 内）
 */
public class OAReserveConfRoomDetailFragment extends OABusinessDetailFragment<OaHainanFragmentReserveConfRoomDetailBinding, OAReserveConfRoomDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_conf_room_detail;
    }

    @Override
    public Class<OAReserveConfRoomDetailVM> viewModelClass() {
        return OAReserveConfRoomDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OAReserveConfRoomDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentReserveConfRoomDetailBinding binding, OAReserveConfRoomDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
    }
}
