package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_activity_live_control_test.
 */
public abstract class ConfActivityLiveControlTestBinding extends ViewDataBinding {
    public ConfActivityLiveControlTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
