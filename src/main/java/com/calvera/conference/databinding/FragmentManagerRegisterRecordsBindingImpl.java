/*
 * Builds the binding from an inflated tree. The public constructor maps two tagged slots and hands
 * the array to the private one, which casts them into the refresh layout and list fields. No
 * variables or observables exist, so the hooks do nothing or return false.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentManagerRegisterRecordsBindingImpl extends FragmentManagerRegisterRecordsBinding {
    public FragmentManagerRegisterRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: index 0 becomes refreshLayout and index 1 becomes recyclerView. If the
        // tags place other view types there, the casts in the private constructor throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentManagerRegisterRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        root.setTag(null);
        recyclerView.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
