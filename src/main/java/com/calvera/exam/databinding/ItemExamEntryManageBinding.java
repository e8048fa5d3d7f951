/*
 * Abstract base for item_exam_entry_manage bindings with no view fields, only forwarding its
 * constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_exam_entry_manage.
 */
public abstract class ItemExamEntryManageBinding extends ViewDataBinding {
    public ItemExamEntryManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
