/*
 * Declares the abstract base of the binding for the Xuzhou detail fragment layout, forwarding its
 * constructor arguments to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_fragment_detail.
 */
public abstract class ExamXuzhouFragmentDetailBinding extends ViewDataBinding {
    public ExamXuzhouFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
