/*
 * Concrete binding that reads the TabLayout from slot 1 and the ViewPager from slot 2 of the
 * mapped views and stores them through the parent; with no variables, every update hook is empty
 * or returns false.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ConfFragmentCreditApplyRecordTabBindingImpl extends ConfFragmentCreditApplyRecordTabBinding {
    public ConfFragmentCreditApplyRecordTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is three, one for the root plus one per tagged child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ConfFragmentCreditApplyRecordTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        // After mapping, each binding tag is reset so the views' tags are left empty.
        root.setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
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
