/*
 * Abstract binding exposing two views of the record list layout, a SmartRefreshLayout and a
 * RecyclerView, as final fields set once by the implementation's constructor.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of conf_fragment_credit_apply_record_list: the records under a pull-to-refresh layout.
 */
public abstract class ConfFragmentCreditApplyRecordListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the implementation, which passes mapped slot 1 as the refresh
     * layout and slot 2 as the list.
     */
    public ConfFragmentCreditApplyRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
