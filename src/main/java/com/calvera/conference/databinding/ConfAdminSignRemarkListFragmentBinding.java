/*
 * Abstract binding for a layout that exposes one RecyclerView; the implementation subclass locates
 * that view and passes it in, and the constructor stores it once in a final field.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of conf_admin_sign_remark_list_fragment: the list of remarks to pick.
 */
public abstract class ConfAdminSignRemarkListFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ConfAdminSignRemarkListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
