package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_apply_check_info_item: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningApplyCheckInfoItemBinding extends ViewDataBinding {
    protected LearningApplyCheckInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
