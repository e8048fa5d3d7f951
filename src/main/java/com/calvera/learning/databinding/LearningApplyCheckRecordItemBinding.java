package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_apply_check_record_item: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningApplyCheckRecordItemBinding extends ViewDataBinding {
    protected LearningApplyCheckRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
