package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of popup_learning_result: not inflated by this version's code; the layout holds just its root.
 */
public abstract class PopupLearningResultBinding extends ViewDataBinding {
    protected PopupLearningResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
