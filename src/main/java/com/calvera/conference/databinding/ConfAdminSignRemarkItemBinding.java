package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_admin_sign_remark_item.
 */
public abstract class ConfAdminSignRemarkItemBinding extends ViewDataBinding {
    public ConfAdminSignRemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
