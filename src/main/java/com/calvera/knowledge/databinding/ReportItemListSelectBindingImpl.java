/*
 * Binds one report category row: the root TextView shows the vm's name and selected state, and a
 * click hands the current vm to the listener. Setters mark dirty bits. executeBindings takes and
 * clears those bits under the object lock and updates only the views they touch.
 */
package com.calvera.knowledge.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.knowledge.BR;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

import app.ui.binding.listener.ClickListener;

public class ReportItemListSelectBindingImpl extends ReportItemListSelectBinding implements ClickListener.ClickCallback {
    // 0x1 vm, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReportItemListSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReportItemListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Clicks are routed to onViewClick with id 1; the callback object is made once here and
        // reused for the life of the binding.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing replaces any pending bits, since a full rebind also
            // rewrites the vm's text and selection.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ItemReportListSelectVm) variable);
        } else if (BR.listener == variableId) {
            setListener((ItemReportListSelectVm.ReportItemSelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemReportListSelectVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only vm changes request a rebind; setListener does not, because the listener is read
        // when a click arrives, not during binding.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemReportListSelectVm.ReportItemSelectListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter running during the bind sets
            // fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        ItemReportListSelectVm vm = mVm;
        // 0x5 matches a vm change or a full rebind. A listener-only change leaves 0x2, and 0x2 &
        // 0x5 is 0, so the text and selection stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, vm != null ? vm.name : null);
            this.mboundView0.setSelected(vm != null && vm.selected);
        }
        // The click listener is attached only on a full rebind because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // 1: 选择分类
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        ItemReportListSelectVm.ReportItemSelectListener listener = mListener;
        if (listener != null) {
            listener.onSelect(mVm);
        }
    }
}
