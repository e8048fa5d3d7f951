package com.calvera.paper.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.paper.R;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultListBinding;

import app.common.paper.listener.PaperCheckListListener;
import app.common.paper.vm.PaperCheckResultListVM;

/**
 * Binds PaperCheckResultListVM items to rows of item_fragment_paper_check_result_list, passing
 * each row the adapter's listener. Every item takes six spans in a GridLayoutManager, and each
 * position is given its own view type.
 */
public class PaperCheckResultListAdapter extends BaseBindAdapter {

    /**
     * Read whenever a row is bound; assign it before binding or rows receive null.
     */
    public PaperCheckListListener listener;

    @Override
    public void onBindItem(BaseBindViewHolder baseBindViewHolder, Object item) {
        // Items of any type other than PaperCheckResultListVM fail this cast with
        // ClassCastException.
        PaperCheckResultListVM paperCheckResultListVM = (PaperCheckResultListVM) item;
        ViewDataBinding v = baseBindViewHolder.binding;
        // A holder whose binding is of another class is left unbound instead of failing.
        if (v instanceof ItemFragmentPaperCheckResultListBinding) {
            ItemFragmentPaperCheckResultListBinding live = (ItemFragmentPaperCheckResultListBinding) v;
            live.setModel(paperCheckResultListVM);
            live.setListener(listener);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set on the RecyclerView at attach time receives the
        // span lookup.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With only a default branch, every position spans 6, so a 6-column grid shows
                    // one result per row.
                    switch (getItemViewType(position)) {
                        default:
                            return 6;
                    }
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_fragment_paper_check_result_list;
    }

    /**
     * Using the position as the view type means holders are never shared between positions, so
     * every row keeps its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
