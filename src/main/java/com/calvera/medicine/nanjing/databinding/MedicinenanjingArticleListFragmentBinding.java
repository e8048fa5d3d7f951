/*
 * Exposes the article list's refresh layout and recycler view with no layout variables, so nothing
 * is bound from data. Callers work with both views through these fields after inflate.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_article_list_fragment: the laws and regulations, with refresh and load more.
 */
public abstract class MedicinenanjingArticleListFragmentBinding extends ViewDataBinding {
    /**
     * Here this is the root view itself, taken from slot 0, not a child of the root.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount is 0 for this layout: no observers.
     */
    protected MedicinenanjingArticleListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * DataBindingUtil creates the concrete binding for the layout.
     */
    public static MedicinenanjingArticleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_article_list_fragment, root, attachToRoot);
    }
}
