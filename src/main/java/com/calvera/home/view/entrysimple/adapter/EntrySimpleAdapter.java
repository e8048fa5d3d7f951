/*
 * Binds simple entry items to a RecyclerView through data binding, giving each row the same
 * layout, its ItemEntrySimpleVM model and the shared click listener.
 */
package com.calvera.home.view.entrysimple.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntrySimpleBinding;
import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

import com.calvera.home.view.entrysimple.listener.EntrySimpleClickListener;

/**
 * 简单入口适配器
 *
 */

public class EntrySimpleAdapter extends BaseBindAdapter {

    public EntrySimpleClickListener listener;

    public EntrySimpleAdapter(EntrySimpleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.bind_item_entry_simple;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object data) {
        // A data item of any other class makes this cast throw, while a binding of another class
        // is skipped without binding.
        ItemEntrySimpleVM itemModel = (ItemEntrySimpleVM) data;
        ViewDataBinding binding = holder.binding;
        if (binding instanceof BindItemEntrySimpleBinding) {
            ((BindItemEntrySimpleBinding) binding).setModel(itemModel);
            ((BindItemEntrySimpleBinding) binding).setListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused at that same position.
        return position;
    }

}
