/*
 * Declares the typed base for binding dialog_conf_apply and adds no views or variables to
 * ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_conf_apply.
 */
public abstract class DialogConfApplyBinding extends ViewDataBinding {
    public DialogConfApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
