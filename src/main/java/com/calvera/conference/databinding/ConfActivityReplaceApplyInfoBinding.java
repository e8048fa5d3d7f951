/*
 * Abstract base for the conf_activity_replace_apply_info binding; it declares no views or
 * variables and hands its arguments to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_activity_replace_apply_info.
 */
public abstract class ConfActivityReplaceApplyInfoBinding extends ViewDataBinding {
    public ConfActivityReplaceApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
