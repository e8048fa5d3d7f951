/*
 * Binds the post-main layout so that one TextView shows a prefix chosen by vm.isPostDoc followed
 * by vm.count. Both fields are observed, in slots 0 and 1. A change to either field, a new vm or a
 * new listener sets the single dirty bit, which leads to a full rebind in executeBindings.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostMainBindingImpl extends OaHainanActivityPostMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the count view; slot 0 is the root.
        sViewsWithIds.put(R.id.count, 1);
    }
    /**
     * All bits are set, so a pass is reported pending before invalidateAll narrows the flag to bit
     * 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root plus the count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanActivityPostMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1]);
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
        // 43 selects setVm and 54 selects setListener, the same ids each setter reports; any other
        // id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocMainVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocMainVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener listener) {
        // Setting the listener also marks the binding dirty and schedules a pass.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either watched field marks the layout dirty, and returning true asks the
        // base class to rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives during the pass sets the flag again and is
            // picked up by a later pass.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocMainVm vm = mVm;
        final com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener listener = mListener;
        // A null vm passes null, which drops any registration left from a previous vm.
        updateRegistration(0, vm != null ? vm.isPostDoc : null);
        updateRegistration(1, vm != null ? vm.count : null);
        if (vm != null) {
            // isPostDoc picks one of the two fixed prefixes, and the count is appended; for
            // example, true with a count of 3 gives the first prefix, a space, then 3. With no vm,
            // the text keeps its last value.
            count.setText((vm.isPostDoc.get() ? "发文待办 " : "收文待办 ") + vm.count.get());
        }
    }
}
