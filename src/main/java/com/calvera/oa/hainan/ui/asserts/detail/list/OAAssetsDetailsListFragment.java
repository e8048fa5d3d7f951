/*
 * Shows the list of asset detail items for one audit: initData reads the toolbar title and audit
 * id from the extras, sets the title and asks the view model to fetch the items. setupView
 * observes the view model's mapped item list and drives the UI from its state. A loading state
 * shows a progress message, a failure hides it and toasts the message, and any other state hides
 * it and hands the data to the adapter. Each row is inflated from the item binding and bound to
 * its AssetsDetailItemVM.
 */
package com.calvera.oa.hainan.ui.asserts.detail.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListItemBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import assets.detail.item.AssetsDetailItemVM;

import java.util.List;

/**
 * 物品详情列表
 */
public class OAAssetsDetailsListFragment extends BaseOAFragment {

    @Override
    public void initView(ViewDataBinding binding, ViewModel model) {
        setupView();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAAssetsDetailsListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_details_list;
    }

    /**
     * Extras must be non-null, because the method reads from them with no null check.
     */
    @Override
    public void initData(Bundle extras) {
        // toolbar设置
        String title = extras.getString("toolbar_title");
        String auditId = extras.getString("intent_audit_id");
        this.getToolbarVM().title.set(title);
        // 数据
        ((OAAssetsDetailsListVM) this.viewModel).fixOldAssets(auditId);
    }

    /**
     * Setting the lifecycle owner lets data-binding expressions in the layout follow LiveData. The
     * observer is registered with the fragment as owner, so it stops when the fragment is
     * destroyed.
     */
    public void setupView() {
        ((OaHainanFragmentReserveAssetsDetailsListBinding) this.binding).setLifecycleOwner(this);
        ((OaHainanFragmentReserveAssetsDetailsListBinding) this.binding).recyclerView.setAdapter(adapter);

        ((OAAssetsDetailsListVM) this.viewModel).items.observe(this, new Observer<Resource<List<AssetsDetailItemVM>>>() {
            @Override
            public void onChanged(Resource<List<AssetsDetailItemVM>> listResource) {
                // A null resource is ignored: the loading message and the list stay as they were.
                if (listResource != null) {
                    if (listResource.isLoading()) {
                        showLoading("正在加载,请稍后");
                    } else if (listResource.isFailed()) {
                        hideLoading();
                        ToastUtils.showToast(context, listResource.getMessage(), 1);
                    } else {
                        hideLoading();
                        // Neither the success nor the failure branch checks for a null payload; it
                        // goes to the adapter as is.
                        adapter.setData(listResource.getData());
                    }
                }
            }
        });
    }

    /**
     * Created with the fragment, so setupView can attach it to the RecyclerView before any data
     * arrives.
     */
    public final Adapter<AssetsDetailItemVM> adapter = new Adapter<AssetsDetailItemVM>() {

        @NonNull
        @Override
        public VH<AssetsDetailItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout parameters; the RecyclerView attaches the row
            // itself, hence false.
            OaHainanFragmentReserveAssetsDetailsListItemBinding binding = OaHainanFragmentReserveAssetsDetailsListItemBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(binding, new Binder<AssetsDetailItemVM>() {
                // The fragment is set as lifecycle owner on each row, so LiveData fields of the
                // item view model refresh the row while the fragment is alive.
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, AssetsDetailItemVM data) {
                    ((OaHainanFragmentReserveAssetsDetailsListItemBinding) binding).setLifecycleOwner(OAAssetsDetailsListFragment.this);
                    ((OaHainanFragmentReserveAssetsDetailsListItemBinding) binding).setItem(data);
                }
            });
        }
    };

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
