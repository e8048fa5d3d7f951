package com.calvera.learning.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_learning_personal_data_confirm: not inflated by this version's code; the layout holds just its root.
 */
public abstract class DialogLearningPersonalDataConfirmBinding extends ViewDataBinding {
    protected DialogLearningPersonalDataConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
