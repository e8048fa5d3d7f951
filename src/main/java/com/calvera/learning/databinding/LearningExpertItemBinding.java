/*
 * Declares the bindable vm of an expert row and leaves setVm to the subclass, which rebinds the
 * whole row on each call.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.learning.expert.ExpertItemViewModel;

/**
 * Binding of learning_expert_item: one expert, the vm variable.
 */
public abstract class LearningExpertItemBinding extends ViewDataBinding {
    /**
     * The expert row's vm; the implementation reads it on each bind and skips the bind when it is
     * null.
     */
    @Bindable
    public ExpertItemViewModel mVm;

    protected LearningExpertItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable ExpertItemViewModel vm);
}
