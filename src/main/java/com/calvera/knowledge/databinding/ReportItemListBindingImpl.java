/*
 * Binds one report row. The view model's title and date go into two text views, and a click on the
 * root calls the listener with the current view model. Setters record what changed in bit flags
 * and request a rebind, and executeBindings applies only the parts whose flags are set.
 */
package com.calvera.knowledge.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.knowledge.BR;
import com.calvera.knowledge.report.vm.ItemReportVm;

import app.ui.binding.listener.ClickListener;

public class ReportItemListBindingImpl extends ReportItemListBinding implements ClickListener.ClickCallback {
    // 0x1 vm, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ReportItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views, with index 0 the root and indices 1 and 2 the text views, matching the
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are no longer needed once the views are found, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit.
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
            setVm((ItemReportVm) variable);
        } else if (BR.listener == variableId) {
            setListener((ItemReportVm.ReportItemListener) variable);
        } else {
            // Unknown ids, such as BR._all, return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemReportVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only the vm setter requests a rebind. The listener is read at click time in onViewClick,
        // so changing it needs no redraw.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemReportVm.ReportItemListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during binding marks
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        ItemReportVm vm = mVm;
        // The mask 0x5 covers the vm and full-rebind bits. For example, after setVm alone the
        // flags are 0x1, so the texts update but the click listener is not reset, since 0x1 & 0x4
        // is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null vm clears both texts.
            TextViewBindingAdapter.setText(this.mboundView1, vm != null ? vm.title : null);
            TextViewBindingAdapter.setText(this.mboundView2, vm != null ? vm.date : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full rebind, because it never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // 1: 点击报告
    @Override
    public final void onViewClick(int sourceId, View callbackArg) {
        // The fields are read when the click happens, and nothing is called when no listener is
        // set.
        ItemReportVm.ReportItemListener listener = mListener;
        if (listener != null) {
            listener.onItemClick(mVm);
        }
    }
}
