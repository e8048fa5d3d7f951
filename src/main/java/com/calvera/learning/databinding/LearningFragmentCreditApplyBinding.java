package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_fragment_credit_apply: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningFragmentCreditApplyBinding extends ViewDataBinding {
    protected LearningFragmentCreditApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
