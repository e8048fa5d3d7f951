/*
 * Fills the asset record screen from an OAAssetsOldDetailVM. executeBindings registers seven
 * LiveData fields in slots 0 to 6, copies six strings into text views, and uses hasAuditRemark to
 * show or hide the opinion view. Any change to a registered LiveData reaches onFieldChange, which
 * marks the binding dirty so another pass reads fresh values. setVm and setListener store their
 * value, raise the dirty bit and request a rebind. That rebind runs executeBindings, which first
 * clears mDirtyFlags and then reads both variables.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentReserveAssetsOldDetailBindingImpl extends OaHainanFragmentReserveAssetsOldDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here match the order of the text-view arguments to the parent constructor.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.department_name, 2);
        sViewsWithIds.put(R.id.reason_label, 3);
        sViewsWithIds.put(R.id.reason, 4);
        sViewsWithIds.put(R.id.details_label, 5);
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.opinion, 7);
    }
    public long mDirtyFlags = -1L;

    public OaHainanFragmentReserveAssetsOldDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OaHainanFragmentReserveAssetsOldDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven LiveData registrations in executeBindings; a registration id of 7 or
        // more would not fit.
        super(bindingComponent, root, 7, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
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
        // 43 and 54 are the only ids accepted; any other id returns false, telling the caller this
        // layout lacks that variable.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the seven fields changing marks everything dirty. There is only one dirty bit, so
        // every view is rewritten on the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the variables are read, so a change that lands during this pass
            // raises the flag again and is not lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM vm = mVm;
        final com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM.OpinionClickListener listener = mListener;
        // Registering a null LiveData drops the observer in that slot, so switching to a null vm
        // stops updates from the old one. Observation only delivers changes once a lifecycle owner
        // is set on the binding.
        updateLiveDataRegistration(0, vm != null ? vm.name : null);
        updateLiveDataRegistration(1, vm != null ? vm.departmentName : null);
        updateLiveDataRegistration(2, vm != null ? vm.reasonLabel : null);
        updateLiveDataRegistration(3, vm != null ? vm.reason : null);
        updateLiveDataRegistration(4, vm != null ? vm.detailsLabel : null);
        updateLiveDataRegistration(5, vm != null ? vm.details : null);
        updateLiveDataRegistration(6, vm != null ? vm.hasAuditRemark : null);
        name.setText(vm != null ? vm.name.getValue() : null);
        departmentName.setText(vm != null ? vm.departmentName.getValue() : null);
        reasonLabel.setText(vm != null ? vm.reasonLabel.getValue() : null);
        reason.setText(vm != null ? vm.reason.getValue() : null);
        detailsLabel.setText(vm != null ? vm.detailsLabel.getValue() : null);
        details.setText(vm != null ? vm.details.getValue() : null);
        // Boolean.TRUE.equals treats null the same as false: a null or false hasAuditRemark gives
        // GONE, and only true gives VISIBLE.
        opinion.setVisibility(vm != null && Boolean.TRUE.equals(vm.hasAuditRemark.getValue()) ? View.VISIBLE : View.GONE);
        // The handler calls the listener captured in this pass; setListener triggers a new pass,
        // so a swapped listener is picked up.
        opinion.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpinionClick();
            }
        });
    }
}
