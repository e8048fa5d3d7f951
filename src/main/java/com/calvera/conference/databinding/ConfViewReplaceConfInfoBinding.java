/*
 * Declares the typed base for binding conf_view_replace_conf_info, adding no views or variables to
 * ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_view_replace_conf_info.
 */
public abstract class ConfViewReplaceConfInfoBinding extends ViewDataBinding {
    public ConfViewReplaceConfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
