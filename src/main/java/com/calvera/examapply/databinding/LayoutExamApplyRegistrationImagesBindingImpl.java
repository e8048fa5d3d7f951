/*
 * Maps the photos layout's views and binds nothing. With no variables or observed fields,
 * invalidating, rebinding and field changes all do nothing, and no pass is ever pending. It runs
 * as the nested binding of the registration page, whose passes call into it.
 */
package com.calvera.examapply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.examapply.R;

public class LayoutExamApplyRegistrationImagesBindingImpl extends LayoutExamApplyRegistrationImagesBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flexbox_images, 1);
    }

    public LayoutExamApplyRegistrationImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at zero and flexboxImages at one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutExamApplyRegistrationImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        // Unlike the other implementations, this one schedules no first pass, because there is
        // nothing to bind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a parent that asks whether this child has work is told there is none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
