/*
 * Abstract binding for one lesson row, holding its header view plus the model and click listener
 * variables that the generated subclass binds and calls.
 */
package com.calvera.learning.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import learning.detail.LearningResourceItemVM;

/**
 * Binding of learning_item_list_resource: one lesson row, with the model and listener variables.
 */
public abstract class LearningItemListResourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;

    @Bindable
    public LearningResourceItemVM mModel;
    /**
     * Read on each click rather than at bind time, so setting it needs no rebind.
     */
    @Bindable
    public LearningResourceItemVM.ItemClickListener mListener;

    protected LearningItemListResourceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView header) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }

    /**
     * The subclass rebinds after setModel; setListener only stores its value.
     */
    public abstract void setModel(@Nullable LearningResourceItemVM model);

    public abstract void setListener(@Nullable LearningResourceItemVM.ItemClickListener listener);
}
