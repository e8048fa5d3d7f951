/*
 * Declares the abstract base of the binding for the chronometer fragment layout, passing its
 * constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_jiaozuo_fragment_chronometer.
 */
public abstract class ExamJiaozuoFragmentChronometerBinding extends ViewDataBinding {
    public ExamJiaozuoFragmentChronometerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
