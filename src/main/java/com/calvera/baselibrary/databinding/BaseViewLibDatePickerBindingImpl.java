/*
 * Concrete binding for the date picker layout, which has no binding variables. The constructor
 * gets the seven views that have ids through mapBindings and sViewsWithIds and passes them to the
 * base class. The dirty-flag methods only track whether the single pending full rebind has run:
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it with nothing to
 * write into the views.
 */
package com.calvera.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.baselibrary.R;

import wheelview.view.WheelView;

public class BaseViewLibDatePickerBindingImpl extends BaseViewLibDatePickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array; slot 0 holds the root,
        // so the views take slots 1 to 7, which is why mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.wheel_year, 4);
        sViewsWithIds.put(R.id.wheel_month, 5);
        sViewsWithIds.put(R.id.wheel_day, 6);
        sViewsWithIds.put(R.id.wheel_am_pm, 7);
    }
    // no variables: only the full-rebind bit 0x1
    public long mDirtyFlags = -1L;

    public BaseViewLibDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array, indexed as in sViewsWithIds, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BaseViewLibDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (WheelView) bindings[4]
                , (WheelView) bindings[5]
                , (WheelView) bindings[6]
                , (WheelView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view after the base fields are set.
        setRootTag(root);
        // Starts dirty so the first pending binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
