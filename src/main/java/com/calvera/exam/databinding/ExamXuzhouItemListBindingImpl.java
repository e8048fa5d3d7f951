/*
 * Concrete candidacy-row binding that maps three views by id into a four-slot array for the base
 * class and binds no data, so its hooks do nothing.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.exam.R;

/**
 * exam_xuzhou_item_list binds no variable: its screen sets the views it maps.
 */
public class ExamXuzhouItemListBindingImpl extends ExamXuzhouItemListBinding {
    /**
     * tv_exam_name goes to slot 1, tv_exam_time to 2 and btn_exam_action to 3; the array has four
     * slots, so index 3 fits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_exam_name, 1);
        sViewsWithIds.put(R.id.tv_exam_time, 2);
        sViewsWithIds.put(R.id.btn_exam_action, 3);
    }

    public ExamXuzhouItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the super call, ahead of the base constructor's casts.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        root.setTag(null);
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
