/*
 * Abstract binding for a layout holding a title text view and a RecyclerView, with one bindable
 * title string. Only the title goes through binding. The RecyclerView is exposed so its owner can
 * attach a layout manager and an adapter.
 */
package com.calvera.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_paper_check_result_detail: the paper's title and its results.
 */
public abstract class FragmentPaperCheckResultDetailBinding extends ViewDataBinding {
    public final TextView tvPaperCheckTitle;
    public final RecyclerView rvPaperCheckDetail;
    /**
     * Public and mutable; a direct write skips the rebind that setTitle requests.
     */
    @Bindable
    public String mTitle;

    protected FragmentPaperCheckResultDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvPaperCheckTitle, RecyclerView rvPaperCheckDetail) {
        super(bindingComponent, root, localFieldCount);
        this.tvPaperCheckTitle = tvPaperCheckTitle;
        this.rvPaperCheckDetail = rvPaperCheckDetail;
    }

    public abstract void setTitle(@Nullable String title);
}
