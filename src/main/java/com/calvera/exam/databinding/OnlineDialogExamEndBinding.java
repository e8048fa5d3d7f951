/*
 * Abstract base for online_dialog_exam_end bindings with no view fields, only forwarding its
 * constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of online_dialog_exam_end.
 */
public abstract class OnlineDialogExamEndBinding extends ViewDataBinding {
    public OnlineDialogExamEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
