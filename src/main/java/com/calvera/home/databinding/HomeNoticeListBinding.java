/*
 * Abstract binding for a notice list layout whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. Both views are final fields that the generated subclass sets once, and the layout
 * declares no bindable variables.
 */
package com.calvera.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of home_notice_list: the notices of one status, with refresh and load more.
 */
public abstract class HomeNoticeListBinding extends ViewDataBinding {
    /**
     * This is the layout's root view, not a child; the Impl takes it from slot 0.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected HomeNoticeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
