package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_expert_list_fragment: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningExpertListFragmentBinding extends ViewDataBinding {
    protected LearningExpertListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
