/*
 * Declares the abstract base of the binding for the end fragment layout; it only forwards its
 * constructor arguments.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_jiaozuo_fragment_end.
 */
public abstract class ExamJiaozuoFragmentEndBinding extends ViewDataBinding {
    public ExamJiaozuoFragmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
