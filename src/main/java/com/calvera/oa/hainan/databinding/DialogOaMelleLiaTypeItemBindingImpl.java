/*
 * Binds one option row to its vm: the text shows the option key plus a check mark when selected,
 * and a tap on the row passes the vm to the listener. setVm, setListener and changes to
 * vm.selected each set one dirty bit and schedule a rebind, and executeBindings refreshes the row
 * in one pass. With a null vm, the pass only drops the observer and returns.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class DialogOaMelleLiaTypeItemBindingImpl extends DialogOaMelleLiaTypeItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // option_name becomes index 1 in the bindings array.
        sViewsWithIds.put(R.id.option_name, 1);
    }
    /**
     * Every bit set, so the row counts as pending until the first bind.
     */
    public long mDirtyFlags = -1L;

    public DialogOaMelleLiaTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root at index 0 and the option name at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogOaMelleLiaTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for vm.selected.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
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
        // The vm variable uses id 43, not the id the other rows use for model, so a caller setting
        // variables by id must pass 43 here.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the vm property, then schedules the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a setter running mid-bind triggers another pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM vm = mVm;
        final com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM.Listener listener = mListener;
        // Registration comes before the null check, so a null vm still drops the observer on the
        // old flag.
        updateRegistration(0, vm != null ? vm.selected : null);
        // When vm is null, the text and click handler keep their previous values.
        if (vm == null) {
            return;
        }
        // For example, option key A with selected true shows "A ✓"; with selected false it shows
        // "A".
        optionName.setText(vm.option.getOptionKey() + (vm.selected.get() ? " ✓" : ""));
        // The lambda captures the vm from this pass; a null listener removes the row's click
        // handler.
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onSelect(vm));
    }
}
