/*
 * Shows the detail of one asset request. initData sets a fixed title, reads "intent_id" and asks
 * the view model to load it. The observer copies a successful result into the view model's fields
 * through fillViewModel, and the layout reads those fields through setVm. As the layout's
 * OpinionClickListener, the fragment routes to the audit opinion list for the loaded record.
 */
package com.calvera.oa.hainan.ui.asserts.old.detail;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldDetailBinding;
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import router.RouteRequest;
import router.Router2;

/**
 * 固定资产 - 材料详情
 */
public class OAAssetsOldDetailFragment extends BaseOAFragment implements OAAssetsOldDetailVM.OpinionClickListener {

    @Override
    public void initView(ViewDataBinding binding, ViewModel model) {
        setupView((OAAssetsOldDetailVM) model);
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAAssetsOldDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_old_detail;
    }

    /**
     * Opens the opinion list screen by its canonical class name, passing a title and the record id
     * as extras.
     */
    @Override
    public void onOpinionClick() {
        RouteRequest request = Router2.build(OAAuditOpinionListFragment.class.getCanonicalName());
        request.extras.putString("toolbar_title", "领导意见");
        // The id comes from the loaded response, not from the "intent_id" extra. It stays null
        // until fillViewModel has run after a successful load.
        request.extras.putString("intent_audit_id", ((OAAssetsOldDetailVM) viewModel).id);
        request.navigate(getContext());
    }

    /**
     * Extras must be non-null. A missing "intent_id" reaches the request as null.
     */
    @Override
    public void initData(Bundle extras) {
        this.getToolbarVM().title.set("文件详情");
        String id = extras.getString("intent_id");
        ((OAAssetsOldDetailVM) this.viewModel).getAssetsDetail(id);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The lifecycle owner must be set for the MutableLiveData fields bound through setVm to update
     * the layout.
     */
    public void setupView(OAAssetsOldDetailVM vm) {
        ((OaHainanFragmentReserveAssetsOldDetailBinding) this.binding).setVm(vm);

        // 领导意见点击
        ((OaHainanFragmentReserveAssetsOldDetailBinding) this.binding).setListener(this);
        ((OaHainanFragmentReserveAssetsOldDetailBinding) this.binding).setLifecycleOwner(this);
        ((OAAssetsOldDetailVM) this.viewModel).detailLiveData.observe(this, new Observer<Resource<AssetsDetailDTO>>() {
            @Override
            public void onChanged(Resource<AssetsDetailDTO> resource) {
                if (resource != null) {
                    if (resource.isLoading()) {
                        OAAssetsOldDetailFragment.this.showLoading("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        OAAssetsOldDetailFragment.this.hideLoading();
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                    } else {
                        OAAssetsOldDetailFragment.this.hideLoading();
                        ((OAAssetsOldDetailVM) OAAssetsOldDetailFragment.this.viewModel).fillViewModel(resource.getData());
                    }
                }
            }
        });
    }
}
