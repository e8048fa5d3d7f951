/*
 * Concrete binding for the remark node list. It maps the container view, stores the RemarkListVM
 * given through setVm or setVariable, and tracks a dirty flag under the instance lock. It observes
 * no fields, so onFieldChange always returns false, and executeBindings only clears the flag
 * without writing to any view.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleRemarkNodeListBindingImpl extends OaHainanSimpleRemarkNodeListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remark_container, 1);
    }
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings clears the flag.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleRemarkNodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and remark_container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanSimpleRemarkNodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this binding registers no LiveData.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        // 43 is the id that setVm also notifies with; other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed, which holds because
        // nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mVm is read, so a setVm that arrives during the pass sets the
        // flag again and triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.simple.ui.remark.list.RemarkListVM vm = mVm;
    }
}
