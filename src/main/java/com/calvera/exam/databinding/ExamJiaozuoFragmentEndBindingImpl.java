/*
 * Implements the end fragment binding with nothing to bind. The constructor maps the root once and
 * clears its tag, and each override reports no variable, nothing pending and no field change.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * exam_jiaozuo_fragment_end binds no variable: nothing in this version inflates it with data.
 */
public class ExamJiaozuoFragmentEndBindingImpl extends ExamJiaozuoFragmentEndBinding {
    public ExamJiaozuoFragmentEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are reserved because no observable is tracked.
        super(bindingComponent, root, 0);
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means any variable id is refused.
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
