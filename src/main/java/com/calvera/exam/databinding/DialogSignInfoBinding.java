/*
 * Declares the abstract base of the binding for the sign-info dialog layout, passing its arguments
 * through to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_sign_info.
 */
public abstract class DialogSignInfoBinding extends ViewDataBinding {
    public DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
