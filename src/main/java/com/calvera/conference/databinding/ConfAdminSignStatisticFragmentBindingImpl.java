/*
 * Concrete binding that casts the mapped view at slot 1 to a LinearLayout and stores it through
 * the parent; with no variables, setVariable always returns false and the other hooks do nothing.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ConfAdminSignStatisticFragmentBindingImpl extends ConfAdminSignStatisticFragmentBinding {
    public ConfAdminSignStatisticFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two entries, the root and the one tagged child, so index 1 is the only
        // child slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ConfAdminSignStatisticFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        // Both binding tags are cleared once mapping is done.
        root.setTag(null);
        container.setTag(null);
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
