package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_admin_sign_statistic_item.
 */
public abstract class ConfAdminSignStatisticItemBinding extends ViewDataBinding {
    public ConfAdminSignStatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
