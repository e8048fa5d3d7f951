package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_activity_live_control.
 */
public abstract class ConfActivityLiveControlBinding extends ViewDataBinding {
    public ConfActivityLiveControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
