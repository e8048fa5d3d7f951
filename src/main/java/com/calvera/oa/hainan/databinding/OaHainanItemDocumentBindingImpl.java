/*
 * Concrete binding for the document row that keeps the CheckBox and the view model's checked
 * observable in step both ways. executeBindings registers vm.checked as observed field 0, writes
 * the name as the box text and the checked value as its state, then installs a listener that
 * copies user toggles back into vm.checked. A change to vm.checked reaches onFieldChange, which
 * sets the dirty bit and schedules the next pass. The listener given to setListener is stored, but
 * executeBindings does not use it.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemDocumentBindingImpl extends OaHainanItemDocumentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
    }
    public long mDirtyFlags = -1L;

    public OaHainanItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root at slot 0 and the CheckBox at slot 1, as mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed vm.checked registered in executeBindings.
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[1]);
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
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocVm.PostDocListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocVm.PostDocListener listener) {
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
        // True asks the base class to rebind after vm.checked changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocVm vm = mVm;
        // Passing null when vm is null drops the previous registration, so a replaced view model
        // no longer triggers rebinds.
        updateRegistration(0, vm != null ? vm.checked : null);
        check.setText(vm != null ? vm.name.get() : null);
        // The listener is removed before setChecked; otherwise writing the model's state into the
        // box would fire the old listener and push the value into the previous model.
        check.setOnCheckedChangeListener(null);
        // A null model leaves the box unchecked.
        check.setChecked(vm != null && vm.checked.get());
        // The new listener captures this pass's vm. Ticking the box calls vm.checked.set(true),
        // which reaches onFieldChange and rebinds; that pass sets the same state with the listener
        // detached, so it does not loop.
        check.setOnCheckedChangeListener(vm == null ? null : new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
                vm.checked.set(isChecked);
            }
        });
    }
}
