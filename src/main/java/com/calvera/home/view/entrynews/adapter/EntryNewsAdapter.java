/*
 * Binds entry news items to a RecyclerView through data binding, using one row layout for every
 * item and handing each bound row its item model and the shared click listener. When attached to a
 * grid, it installs a span lookup that sizes every cell.
 */
package com.calvera.home.view.entrynews.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntryNewsBinding;
import com.calvera.home.view.entrynews.vm.ItemEntryNewsVM;

import com.calvera.home.view.entrynews.listener.EntryNewsClickListener;

/**
 * 入口新闻适配器
 *
 */

public class EntryNewsAdapter extends BaseBindAdapter {

    public EntryNewsClickListener listener;

    public EntryNewsAdapter(EntryNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.bind_item_entry_news;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object data) {

        // Every data item must be an ItemEntryNewsVM or this cast throws ClassCastException; the
        // instanceof check only skips binding when the holder's binding is of another class.
        ItemEntryNewsVM itemModel = (ItemEntryNewsVM) data;
        ViewDataBinding binding = holder.binding;
        if (binding instanceof BindItemEntryNewsBinding) {
            ((BindItemEntryNewsBinding) binding).setModel(itemModel);
            ((BindItemEntryNewsBinding) binding).setListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused at
        // that same position; the span lookup below reads this value.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Every case falls through to the default, so each item spans 6 columns whatever its
            // position.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemType = getItemViewType(i);
                    int span;
                    switch (itemType) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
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
