package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_expert_detail_fragment: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningExpertDetailFragmentBinding extends ViewDataBinding {
    protected LearningExpertDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
