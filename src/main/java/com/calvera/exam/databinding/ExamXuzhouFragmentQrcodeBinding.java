/*
 * Abstract base for exam_xuzhou_fragment_qrcode bindings that exposes no views and only passes the
 * binding component, root and observed-field count up to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_fragment_qrcode.
 */
public abstract class ExamXuzhouFragmentQrcodeBinding extends ViewDataBinding {
    public ExamXuzhouFragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
