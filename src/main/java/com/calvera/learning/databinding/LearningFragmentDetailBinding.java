package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of learning_fragment_detail: not inflated by this version's code; the layout holds just its root.
 */
public abstract class LearningFragmentDetailBinding extends ViewDataBinding {
    protected LearningFragmentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
