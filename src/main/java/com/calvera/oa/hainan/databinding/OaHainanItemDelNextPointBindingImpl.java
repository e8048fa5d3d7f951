/*
 * Concrete binding for the delete-next-point row. It accepts a view model under id 43 and a
 * listener under id 54; each setter stores its value, sets the single dirty bit, notifies that id
 * and requests a rebind. executeBindings only clears the bit and reads neither field, so both
 * values are reachable only through the getters. No fields are observed, so onFieldChange never
 * schedules work.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemDelNextPointBindingImpl extends OaHainanItemDelNextPointBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    /**
     * -1 makes the binding pending from creation; invalidateAll then sets it to exactly 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanItemDelNextPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1: only the root occupies the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private OaHainanItemDelNextPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are checked in turn and an unmatched id returns false; for example setVariable(54,
        // l) calls setListener(l) and returns true.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.OnItemActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm vm) {
        this.mVm = vm;
        // Both setters share bit 1, so either one alone is enough to make hasPendingBindings true.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.OnItemActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit and writes no view, so a rebind requested by the setters only resets the
        // flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
