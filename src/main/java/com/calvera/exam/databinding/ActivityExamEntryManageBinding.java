/*
 * Declares the abstract base of the binding for the entry-manage activity layout, which hands its
 * constructor arguments straight to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_exam_entry_manage.
 */
public abstract class ActivityExamEntryManageBinding extends ViewDataBinding {
    public ActivityExamEntryManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
