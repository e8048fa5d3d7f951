/*
 * Abstract base for item_exam_view_result bindings with no view fields, only forwarding its
 * constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_exam_view_result.
 */
public abstract class ItemExamViewResultBinding extends ViewDataBinding {
    public ItemExamViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
