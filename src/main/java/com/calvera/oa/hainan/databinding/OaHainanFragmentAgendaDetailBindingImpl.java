/*
 * Shows the business remark of the view model's detail LiveData in a text view. setVm and a change
 * of the observed LiveData both set the one dirty bit and request a rebind. executeBindings
 * re-registers slot 0 on the current LiveData, reads its value and writes the remark.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.agenda.OAAgendaDetailVM;

public class OaHainanFragmentAgendaDetailBindingImpl extends OaHainanFragmentAgendaDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_remark, 1);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentAgendaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanFragmentAgendaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the detail LiveData; the remark view is mapped slot 1.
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
        // 43 stands for the view model here; other ids return false.
        if (43 == variableId) {
            setVm((OAAgendaDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OAAgendaDetailVM vm) {
        this.mVm = vm;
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
        final OAAgendaDetailVM vm = mVm;
        // LiveData registered here is observed only while a lifecycle owner is set on the binding,
        // so without one, later detail values do not trigger a rebind.
        updateLiveDataRegistration(0, vm != null ? vm.detail : null);
        com.calvera.oa.hainan.data.model.entity.OACommonPageDetail detail = vm != null ? vm.detail.getValue() : null;
        // A null vm, an unset detail or a null remark all end as null text, which shows as empty.
        detailRemark.setText(detail != null ? detail.getBusinessRemark() : null);
    }
}
