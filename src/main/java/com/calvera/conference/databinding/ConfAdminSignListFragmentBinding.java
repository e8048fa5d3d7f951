/*
 * Abstract binding for conf_admin_sign_list_fragment that exposes the refresh layout and the list
 * as public fields and holds the SignListVM whose LiveData values the subclass shows in the hint,
 * the title and the empty tip.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.mvvm.ui.admin.sign.SignListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of conf_admin_sign_list_fragment: the hint, the list title, the empty tip and the list.
 */
public abstract class ConfAdminSignListFragmentBinding extends ViewDataBinding {
    /**
     * Taken from index 4 of the mapped views by the subclass.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Taken from index 5; nothing in the binding sets its adapter or layout manager.
     */
    public final RecyclerView recyclerView;

    /**
     * Read by the Impl's executeBindings; while null, the views are left as they are.
     */
    @Bindable
    public SignListVM mModel;

    public ConfAdminSignListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable SignListVM model);
}
