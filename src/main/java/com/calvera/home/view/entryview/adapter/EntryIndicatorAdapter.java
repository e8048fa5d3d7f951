/*
 * Binds indicator items to a RecyclerView through data binding with one row layout, setting only
 * the item model and no listener. When the RecyclerView uses a grid, it installs a span lookup so
 * that every cell takes 6 spans.
 */
package com.calvera.home.view.entryview.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntryViewIndicatorBinding;
import com.calvera.home.view.entryview.vm.ItemEntryIndicatorVM;

/**
 * 入口指示器adapter
 *
 */

public class EntryIndicatorAdapter extends BaseBindAdapter {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.bind_item_entry_view_indicator;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object data) {

        // The cast throws for data that is not an ItemEntryIndicatorVM; a binding of another class
        // is left unbound.
        ItemEntryIndicatorVM itemModel = (ItemEntryIndicatorVM) data;
        ViewDataBinding binding = holder.binding;
        if (binding instanceof BindItemEntryViewIndicatorBinding) {
            ((BindItemEntryViewIndicatorBinding) binding).setModel(itemModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as view type, so holders are not shared between positions and the span
        // lookup sees the position itself.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is only installed for grid layout managers; any other manager is left as
        // it is.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemType = getItemViewType(i);
                    int span;
                    switch (itemType) {
                        case 0:
                        case 1:
                        case 2:
                        default:
                            span = 6;
                            break;
                    }
                    return span;
                }
            });
        }
    }

}
