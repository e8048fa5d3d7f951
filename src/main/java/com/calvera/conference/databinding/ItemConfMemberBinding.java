/*
 * Declares the typed base for binding item_conf_member, with no views or variables beyond
 * ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_conf_member.
 */
public abstract class ItemConfMemberBinding extends ViewDataBinding {
    public ItemConfMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
