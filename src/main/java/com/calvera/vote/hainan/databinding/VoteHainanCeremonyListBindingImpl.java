/*
 * Binding for a layout with no variables: nothing is ever pending, invalidateAll has nothing to
 * rebind and executeBindings does nothing. The fragment fills the root list itself.
 */
package com.calvera.vote.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VoteHainanCeremonyListBindingImpl extends VoteHainanCeremonyListBinding {
    public VoteHainanCeremonyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        // Every variable id is refused by returning false.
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
