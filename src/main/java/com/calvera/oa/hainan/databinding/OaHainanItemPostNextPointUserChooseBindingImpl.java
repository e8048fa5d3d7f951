/*
 * Shows one selectable person and keeps the name view's selected state in step with the view
 * model's check observable. Setting vm or listener flags the row dirty and schedules a rebind;
 * executeBindings then registers on the check field, writes the name and selected state, and wires
 * the root click to the listener. A later change of check reaches onFieldChange, which marks the
 * row dirty again so it redraws.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanItemPostNextPointUserChooseBindingImpl extends OaHainanItemPostNextPointUserChooseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    public long mDirtyFlags = -1L;

    public OaHainanItemPostNextPointUserChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanItemPostNextPointUserChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which executeBindings uses to observe the check
        // field.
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
        // Id 43 routes to setVm and 54 to setListener; a value of the wrong type fails the cast.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener listener) {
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
            // Returning true tells the library the change matters, so it schedules a rebind; for
            // example, check flipping to true leads to name.setSelected(true).
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm.ItemCheckListener listener = mListener;
        // Re-registering on each bind moves the observer to the current view model's check field.
        // A null view model drops the old registration, so a previous item can no longer trigger
        // rebinds here; the name is then cleared and shown unselected.
        updateRegistration(0, vm != null ? vm.check : null);
        name.setText(vm != null ? vm.name.get() : null);
        name.setSelected(vm != null && vm.check.get());
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheck(vm);
            }
        });
    }
}
