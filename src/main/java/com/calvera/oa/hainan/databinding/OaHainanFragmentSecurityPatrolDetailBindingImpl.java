/*
 * Writes the business remark from the vm's detail LiveData into detailRemark and keeps watching
 * that LiveData in slot 0. A new detail value triggers onFieldChange and another pass. patrolItems
 * is mapped at slot 2 and handed to the parent, but executeBindings leaves it untouched.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailVM;

public class OaHainanFragmentSecurityPatrolDetailBindingImpl extends OaHainanFragmentSecurityPatrolDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_remark, 1);
        // Slot 2 feeds the LinearLayout argument; a view of another type would fail the cast in
        // the constructor.
        sViewsWithIds.put(R.id.patrol_items, 2);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentSecurityPatrolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the remark and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaHainanFragmentSecurityPatrolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2]);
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
        // Only id 43 routes to setVm.
        if (43 == variableId) {
            setVm((OASecurityPatrolDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OASecurityPatrolDetailVM vm) {
        this.mVm = vm;
        // The dirty bit is raised even when the same vm is passed again, so a rebind still
        // happens.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        final OASecurityPatrolDetailVM vm = mVm;
        // Registering before reading makes later detail changes schedule a pass; a null vm clears
        // the slot.
        updateLiveDataRegistration(0, vm != null ? vm.detail : null);
        com.calvera.oa.hainan.data.model.entity.OACommonPageDetail detail = vm != null ? vm.detail.getValue() : null;
        // A null anywhere along vm, detail or remark leaves empty text.
        detailRemark.setText(detail != null ? detail.getBusinessRemark() : null);
    }
}
