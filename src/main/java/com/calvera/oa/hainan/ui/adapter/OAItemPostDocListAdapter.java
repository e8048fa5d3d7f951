/*
 * Binds each post-document list item to the oa_hainan_item_post_list layout, first adjusting the
 * item's own observable fields. showTop is cleared only for the item found at index 0 of the
 * adapter's items. The label, icon string and isDraft flag are chosen from the "in" or "out" type.
 * The view model and the constructor's listener then go onto the generated binding.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostListBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

public class OAItemPostDocListAdapter extends BaseBindAdapter {
    public OAPostDocItemVm.PostDocItemListener listener;

    public OAItemPostDocListAdapter(OAPostDocItemVm.PostDocItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oa_hainan_item_post_list;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object item) {
        OAPostDocItemVm vm = (OAPostDocItemVm) item;
        ViewDataBinding dataBinding = holder.binding;
        // indexOf matches with equals and returns the first hit, so an item equal to the first
        // entry is also treated as first; a null or empty list leaves showTop true.
        if (items != null && items.size() > 0) {
            if (items.indexOf(vm) == 0) {
                vm.showTop.set(false);
            } else {
                vm.showTop.set(true);
            }
        } else {
            vm.showTop.set(true);
        }
        // For a null or unmatched type, the label, icon and isDraft keep whatever values they
        // already held.
        if (vm.type.get() != null) {
            switch (vm.type.get()) {
                case "in":
                    vm.timeLabel.set("拟稿时间 : ");
                    vm.iconUrl.set(new StringBuilder("drawable://").append(R.drawable.oa_hainan_ic_item_nigao).toString());
                    vm.isDraft.set(true);
                    break;
                case "out":
                    vm.timeLabel.set("收文时间 : ");
                    vm.iconUrl.set(new StringBuilder("drawable://").append(R.drawable.oa_hainan_ic_item_shouwen).toString());
                    vm.isDraft.set(false);
                    break;
                default:
            }
        }
        if (dataBinding instanceof OaHainanItemPostListBinding) {
            OaHainanItemPostListBinding binding = (OaHainanItemPostListBinding) dataBinding;
            binding.setVm(vm);
            binding.setListener(listener);
        }
    }
}
