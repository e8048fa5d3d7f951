/*
 * Abstract base for the conf_activity_replace_edit binding; it adds no views or variables and
 * passes its arguments to ViewDataBinding.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_activity_replace_edit.
 */
public abstract class ConfActivityReplaceEditBinding extends ViewDataBinding {
    public ConfActivityReplaceEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
