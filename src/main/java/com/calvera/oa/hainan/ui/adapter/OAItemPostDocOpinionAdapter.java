/*
 * Binds opinion view models to the oa_hainan_item_post_opinnion layout, typed through
 * BaseBindAdapter's generic parameter. Before binding, showTop is cleared for the item found at
 * index 0 of the adapter's items and set for every other item. The view model and the opinion
 * listener from the constructor then go onto the generated binding.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostOpinnionBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;

public class OAItemPostDocOpinionAdapter extends BaseBindAdapter<OAPostDocItemOpinionVm> {

    public OAPostDocItemOpinionVm.OpinionItemListener listener;

    public OAItemPostDocOpinionAdapter(OAPostDocItemOpinionVm.OpinionItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oa_hainan_item_post_opinnion;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, OAPostDocItemOpinionVm item) {
        OAPostDocItemOpinionVm vm = (OAPostDocItemOpinionVm) item;
        ViewDataBinding dataBinding = holder.binding;
        if (vm != null && items != null && items.size() > 0) {
            // indexOf searches the list on every bind and matches by equals, so each bind costs
            // time linear in the list size.
            if (items.indexOf(vm) == 0) {
                vm.showTop.set(false);
            } else {
                vm.showTop.set(true);
            }
        } else {
            vm.showTop.set(true);
        }
        if (dataBinding instanceof OaHainanItemPostOpinnionBinding) {
            OaHainanItemPostOpinnionBinding binding = (OaHainanItemPostOpinnionBinding) dataBinding;
            binding.setVm(vm);
            binding.setListener(listener);
        }
    }
}
