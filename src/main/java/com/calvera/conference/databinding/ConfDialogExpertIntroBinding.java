/*
 * Abstract binding for a layout that exposes no views and declares no variables, so it wraps only
 * the inflated root.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of conf_dialog_expert_intro.
 */
public abstract class ConfDialogExpertIntroBinding extends ViewDataBinding {
    public ConfDialogExpertIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
