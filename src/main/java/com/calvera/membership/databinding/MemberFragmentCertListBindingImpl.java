/*
 * Keeps the three tabs' selected state in step with the view model's type LiveData. Exactly one
 * tab is selected at any time, and the branch tab is the fallback. The recycler view is located
 * here but never bound. Setting vm or any change to type marks the binding dirty, and
 * executeBindings then re-registers type and recomputes all three selections.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.BR;
import com.calvera.membership.R;
import com.calvera.membership.ui.committee.certificates.CertificateListVM;

public class MemberFragmentCertListBindingImpl extends MemberFragmentCertListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view sits in slot 4 of the five-slot array; slots 1 to 3 hold the tabs
        // passed to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    public final Object[] mBindings;

    public MemberFragmentCertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MemberFragmentCertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the type LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        mBindings = bindings;
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Schedules the first bind, which sets the initial tab selection.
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
        if (BR.vm == variableId) {
            setVm((CertificateListVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable CertificateListVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returns true for any id, so a change of type always triggers a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before type is read, so a change during the pass sets the flag again and gets
            // rebound.
            mDirtyFlags = 0;
        }
        CertificateListVM vm = mVm;
        // Re-registers type under id 0, or drops the observer when vm is null.
        updateLiveDataRegistration(0, vm != null ? vm.type : null);
        // Example: "member_group" selects only the group tab and "youth_committee" only the youth
        // tab; a null vm, a null type or any other string selects only the branch tab.
        String type = vm != null ? vm.type.getValue() : null;
        ((View) mBindings[1]).setSelected(!"member_group".equals(type) && !"youth_committee".equals(type));
        ((View) mBindings[2]).setSelected("member_group".equals(type));
        ((View) mBindings[3]).setSelected("youth_committee".equals(type));
    }
}
