/*
 * Declares the typed base for binding conf_view_replace_list, forwarding its constructor values to
 * ViewDataBinding and nothing more.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_view_replace_list.
 */
public abstract class ConfViewReplaceListBinding extends ViewDataBinding {
    public ConfViewReplaceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
