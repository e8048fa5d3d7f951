/*
 * Declares the typed base for binding conf_sign_records_item, with no views or variables beyond
 * ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_sign_records_item.
 */
public abstract class ConfSignRecordsItemBinding extends ViewDataBinding {
    public ConfSignRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
