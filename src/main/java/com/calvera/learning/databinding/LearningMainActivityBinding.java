/*
 * Abstract binding for the main screen, holding its RecyclerView and the viewModel variable that
 * the generated subclass stores and announces.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.learning.mvvm.main.LearningMainVM;

/**
 * Binding of learning_main_activity: the entrance grid and the viewModel variable.
 */
public abstract class LearningMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public LearningMainVM mViewModel;

    /**
     * In the subclass, the RecyclerView is the layout's root and is passed in already cast.
     */
    protected LearningMainActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the value and notifies observers of the viewModel property.
     */
    public abstract void setViewModel(@Nullable LearningMainVM viewModel);
}
