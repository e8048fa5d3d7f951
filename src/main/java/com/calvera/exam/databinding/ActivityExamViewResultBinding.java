/*
 * Declares the abstract base of the binding for the view-result activity layout; it only forwards
 * its constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_exam_view_result.
 */
public abstract class ActivityExamViewResultBinding extends ViewDataBinding {
    public ActivityExamViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
