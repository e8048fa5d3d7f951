/*
 * Concrete binding for a selected-major row that binds nothing on its own: it has no variables or
 * observed fields, never reports pending work and rejects every setVariable call. It only maps
 * layout slots 1 and 2 into nameText and actionText, which the adapter in
 * MajorSelectedListFragment fills.
 */
package com.calvera.doctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DoctorItemMajorSelectedBindingImpl extends DoctorItemMajorSelectedBinding {

    public DoctorItemMajorSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DoctorItemMajorSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
