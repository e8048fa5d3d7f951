/*
 * Abstract binding that gives callers the expert list's RecyclerView; the generated subclass finds
 * that view and passes it to the constructor, which stores it once.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of learning_expert_list_fragment: the expert list.
 */
public abstract class LearningExpertListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable slots the subclass can register; the expert list
     * subclass passes zero.
     */
    protected LearningExpertListFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
