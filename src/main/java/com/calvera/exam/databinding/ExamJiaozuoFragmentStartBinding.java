/*
 * Declares the abstract base of the binding for the start fragment layout, passing its constructor
 * arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_jiaozuo_fragment_start.
 */
public abstract class ExamJiaozuoFragmentStartBinding extends ViewDataBinding {
    public ExamJiaozuoFragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
