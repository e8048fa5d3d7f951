/*
 * Declares the typed base for binding fragment_conf_live_sign, holding no views or variables of
 * its own.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_conf_live_sign.
 */
public abstract class FragmentConfLiveSignBinding extends ViewDataBinding {
    public FragmentConfLiveSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
