/*
 * Binds document view models to the oa_hainan_item_document layout, using the document listener
 * passed to the constructor. The item found at index 0 of items gets showTop cleared and every
 * other item gets it set. The view model and listener are then handed to the generated binding.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemDocumentBinding;
import com.calvera.oa.hainan.vm.OAPostDocVm;

public class OAItemPostDocumentAdapter extends BaseBindAdapter {

    public OAPostDocVm.PostDocListener listener;

    public OAItemPostDocumentAdapter(OAPostDocVm.PostDocListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oa_hainan_item_document;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object item) {
        OAPostDocVm vm = (OAPostDocVm) item;
        ViewDataBinding dataBinding = holder.binding;
        // The check reads the adapter's current items at bind time, so a row's showTop changes
        // after items are inserted above it only when that row is bound again.
        if (vm != null && items != null && items.size() > 0) {
            if (items.indexOf(vm) == 0) {
                vm.showTop.set(false);
            } else {
                vm.showTop.set(true);
            }
        } else {
            vm.showTop.set(true);
        }
        if (dataBinding instanceof OaHainanItemDocumentBinding) {
            OaHainanItemDocumentBinding binding = (OaHainanItemDocumentBinding) dataBinding;
            binding.setVm(vm);
            binding.setListener(listener);
        }
    }


}
