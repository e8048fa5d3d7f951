/*
 * Abstract base for exam_xuzhou_fragment_waiting_pdf bindings with no view fields; its constructor
 * just hands the component, root and field count to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_fragment_waiting_pdf.
 */
public abstract class ExamXuzhouFragmentWaitingPdfBinding extends ViewDataBinding {
    public ExamXuzhouFragmentWaitingPdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
