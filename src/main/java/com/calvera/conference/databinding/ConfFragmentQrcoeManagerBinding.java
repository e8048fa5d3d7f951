/*
 * Abstract binding with no view fields, variables or helpers, leaving the inflated root as the
 * only thing it wraps.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_fragment_qrcoe_manager.
 */
public abstract class ConfFragmentQrcoeManagerBinding extends ViewDataBinding {
    public ConfFragmentQrcoeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
