/*
 * Abstract binding for one entrance item, holding the item and click handler variables and
 * offering a static inflate that creates the binding for this layout.
 */
package com.calvera.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.learning.R;

import app.module.learning.mvvm.entrance.EntranceItemVM;

/**
 * Binding of learning_main_entrance_item: the item and handler variables.
 */
public abstract class LearningMainEntranceItemBinding extends ViewDataBinding {
    @Bindable
    public EntranceItemVM mItem;

    /**
     * The subclass reads it when the item is clicked, so a later setHandler takes effect on the
     * next click.
     */
    @Bindable
    public EntranceItemVM.EntranceClickListener mHandler;

    protected LearningMainEntranceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding; attachToRoot has the usual
     * inflater meaning.
     */
    public static LearningMainEntranceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.learning_main_entrance_item, root, attachToRoot);
    }

    public abstract void setItem(@Nullable EntranceItemVM item);

    public abstract void setHandler(@Nullable EntranceItemVM.EntranceClickListener handler);
}
