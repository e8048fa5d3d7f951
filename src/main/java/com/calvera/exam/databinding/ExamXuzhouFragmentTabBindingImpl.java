/*
 * Concrete candidacy-tab binding that fills a three-slot view array for the base class and binds
 * no data.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.exam.R;

/**
 * exam_xuzhou_fragment_tab binds no variable: its screen sets the views it maps.
 */
public class ExamXuzhouFragmentTabBindingImpl extends ExamXuzhouFragmentTabBinding {
    /**
     * Only rv_candidates is mapped by id, to slot 2; slot 0 is read by the base class as the
     * refresh layout without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_candidates, 2);
    }

    public ExamXuzhouFragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled inside the super call, before the base constructor casts from it.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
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
