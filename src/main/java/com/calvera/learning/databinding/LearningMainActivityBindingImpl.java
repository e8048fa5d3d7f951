/*
 * Concrete binding for the main screen, whose root is the RecyclerView. The viewModel can be set
 * by variable id or directly, and executeBindings writes no views; it only clears the dirty flag.
 */
package com.calvera.learning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.learning.BR;
import com.calvera.learning.mvvm.main.LearningMainVM;

public class LearningMainActivityBindingImpl extends LearningMainActivityBinding {
    public long mDirtyFlags = -1L;

    public LearningMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, the root, which the private constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LearningMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LearningMainVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Notifies property observers of BR.viewModel but does not mark the binding dirty, so no
     * rebind follows from this call.
     */
    @Override
    public void setViewModel(@Nullable LearningMainVM viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    /**
     * No local fields are registered (the count is 0), so no observed change reaches here, and
     * false means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
