/*
 * Binds the selected-majors layout, exposing the root LinearLayout and the RecyclerView found by
 * its id. No expression is bound: setViewModel ignores its argument, onFieldChange always returns
 * false, and executeBindings only clears the dirty flags. As a result, this binding never updates
 * a view after inflation.
 */
package com.calvera.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.doctor.R;
import com.calvera.doctor.mvvm.majors.selected.MajorSelectedListVM;

public class DoctorMajorSelectedListBindingImpl extends DoctorMajorSelectedListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is mapped by id to index 1 of a two-slot bindings array, and the root layout is
        // at index 0.
        sViewsWithIds.put(R.id.list, 1);
    }
    public DoctorMajorSelectedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DoctorMajorSelectedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 59 is the viewModel variable id of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is reported as set even though setViewModel does not store the value, so callers
        // see true with no effect on the views.
        if (59 == variableId) {
            setViewModel((MajorSelectedListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MajorSelectedListVM ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without any view work; hasPendingBindings is true only between
            // an invalidateAll and the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout rootLayout;
}
