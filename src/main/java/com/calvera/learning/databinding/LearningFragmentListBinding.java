/*
 * Abstract binding for the searchable list page. It exposes the search field, the pull-to-refresh
 * layout and the RecyclerView, which the generated subclass locates and passes to the constructor.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of learning_fragment_list: the search box, the refresh layout and the list.
 */
public abstract class LearningFragmentListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All three views are required and set once; the layout has no variables, so this binding only
     * gives typed access to the views.
     */
    protected LearningFragmentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          EditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
