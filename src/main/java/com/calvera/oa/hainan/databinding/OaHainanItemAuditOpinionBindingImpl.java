/*
 * Concrete binding for the audit-opinion row: it locates the three TextViews by id, keeps a single
 * dirty bit, and on each executeBindings pass copies the view model's name, remark and date values
 * into them. setVm, or setVariable with id 43, stores the model, sets the bit and requests a
 * rebind. The base class later runs executeBindings, which clears the bit first. A null model
 * writes null text into all three views.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemAuditOpinionBindingImpl extends OaHainanItemAuditOpinionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.remark, 2);
        sViewsWithIds.put(R.id.date, 3);
    }
    /**
     * Starts at -1, every bit set, so the binding counts as pending before invalidateAll narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanItemAuditOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanItemAuditOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the views are filled on the first pass even if no
        // view model is ever set.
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
        // Only id 43 is accepted; any other id returns false, so the caller learns this layout has
        // no such variable.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property listeners are told of the change before the rebind is queued.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on an observed field marks the binding dirty; returning true tells the base
        // class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the views are written, so a change arriving mid-pass sets
            // it again and causes another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionItemVM vm = mVm;
        // Values are read once per pass; this class registers none of these fields, so later
        // changes reach the view only on the next rebind.
        name.setText(vm != null ? vm.name.getValue() : null);
        remark.setText(vm != null ? vm.remark.getValue() : null);
        date.setText(vm != null ? vm.date.getValue() : null);
    }
}
