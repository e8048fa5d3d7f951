/*
 * Binds ItemFragmentPaperCheckResultDetailVM items to rows of one fixed layout, handing each row
 * the adapter's shared listener. When the list uses a GridLayoutManager, every item is given six
 * spans. Each position also gets its own view type.
 */
package com.calvera.paper.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.paper.R;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultDetailBinding;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import app.common.paper.listener.PaperCheckDetailListener;

/**
 * 试卷检测结果详情
 *
 */

public class PaperCheckResultDetailAdapter extends BaseBindAdapter {

    /**
     * Read at bind time, so it must be set before rows are bound; rows bound earlier keep whatever
     * value it held then, null included.
     */
    public PaperCheckDetailListener listener;

    @Override
    public void onBindItem(BaseBindViewHolder baseBindViewHolder, Object item) {
        // Every item must be an ItemFragmentPaperCheckResultDetailVM; any other type throws
        // ClassCastException here, before the binding type is checked.
        ItemFragmentPaperCheckResultDetailVM itemFragmentPaperCheckResultDetailVM = (ItemFragmentPaperCheckResultDetailVM) item;
        ViewDataBinding v = baseBindViewHolder.binding;
        if (v instanceof ItemFragmentPaperCheckResultDetailBinding) {
            ItemFragmentPaperCheckResultDetailBinding live = (ItemFragmentPaperCheckResultDetailBinding) v;
            live.setModel(itemFragmentPaperCheckResultDetailVM);
            live.setListener(listener);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only when the adapter is attached, so a layout manager
        // assigned to the RecyclerView afterwards does not get it.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The switch has only a default branch, so every position spans 6; with a span
                    // count of 6 each item fills a whole row.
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
        return R.layout.item_fragment_paper_check_result_detail;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
