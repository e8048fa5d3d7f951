/*
 * Declares the abstract base of the binding for the result fragment layout, handing its arguments
 * to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_jiaozuo_fragment_result.
 */
public abstract class ExamJiaozuoFragmentResultBinding extends ViewDataBinding {
    public ExamJiaozuoFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
