/*
 * Draws the process page's title from the view model's observable title field; the two lists are
 * only looked up. setVm and a change of the observed title both set the one dirty bit and request
 * a rebind. executeBindings then re-registers slot 0 on the current title and writes its value
 * into the text view.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostProcessBindingImpl extends OaHainanActivityPostProcessBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.leader_list, 2);
        sViewsWithIds.put(R.id.countersign_list, 3);
    }
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanActivityPostProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes slot 0 the title observable; the views come from slots 1 to 3
        // of the mapped array.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[2], (com.calvera.baseresource.view.recyclerview.IRecyclerView) bindings[3]);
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
        // Only 43, the view model id here, is taken; other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocProcessVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocProcessVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Any notice from the title observable dirties the binding, and returning true schedules a
     * rebind.
     */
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
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocProcessVm vm = mVm;
        // A null vm clears the registration and sets null text, which a TextView shows as empty.
        updateRegistration(0, vm != null ? vm.title : null);
        title.setText(vm != null ? vm.title.get() : null);
    }
}
