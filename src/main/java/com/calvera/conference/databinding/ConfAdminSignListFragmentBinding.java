package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_admin_sign_list_fragment.
 */
public abstract class ConfAdminSignListFragmentBinding extends ViewDataBinding {
    public ConfAdminSignListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
