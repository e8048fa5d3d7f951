package com.calvera.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_item_list.
 */
public abstract class ExamXuzhouItemListBinding extends ViewDataBinding {
    public ExamXuzhouItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
