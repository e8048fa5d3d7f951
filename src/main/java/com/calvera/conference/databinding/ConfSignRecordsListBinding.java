/*
 * Declares the typed base for binding conf_sign_records_list and adds nothing to ViewDataBinding
 * beyond forwarding its constructor values.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_sign_records_list.
 */
public abstract class ConfSignRecordsListBinding extends ViewDataBinding {
    public ConfSignRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
