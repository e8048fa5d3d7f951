/*
 * Shows an application's status in seven text views, each fed by one LiveData of the view model
 * and hidden whenever that value is null, and routes taps on three of them to the listener.
 * Setting either variable, or any change to the LiveData, marks the screen dirty. executeBindings
 * then re-registers the seven LiveData under ids 0 to 6 and rewrites every text and visibility in
 * one pass. A view with a null text is GONE and can't be tapped, so each action is reachable only
 * while its text has a value.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.membership.BR;
import com.calvera.membership.R;
import com.calvera.membership.ui.member.apply.status.ApplyStatusVM;

import app.ui.binding.listener.ClickListener;

public class MemberFragmentApplyStatusBindingImpl extends MemberFragmentApplyStatusBinding implements ClickListener.ClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The status image is mapped by id into slot 8; slots 1 to 7 hold the text views that
        // executeBindings fills.
        sViewsWithIds.put(R.id.status_image, 8);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    public final Object[] mBindings;

    public MemberFragmentApplyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MemberFragmentApplyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 7, (ImageView) bindings[8]);
        mBindings = bindings;
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Runs after the loop that clears every mapped view's tag.
        setRootTag(root);
        ((View) bindings[5]).setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[6]).setOnClickListener(new ClickListener(this, 2));
        ((View) bindings[7]).setOnClickListener(new ClickListener(this, 3));
        // Schedules the first bind; the texts and visibilities are set only when executeBindings
        // runs.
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
            setVm((ApplyStatusVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ApplyStatusVM.ApplyStatusActions) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ApplyStatusVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ApplyStatusVM.ApplyStatusActions listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returns true for any field id, so a change in any one of the seven LiveData redraws all
        // seven views.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the reads, so a change that arrives during the pass sets the flag
            // again.
            mDirtyFlags = 0;
        }
        ApplyStatusVM vm = mVm;
        ApplyStatusVM.ApplyStatusActions listener = mListener;
        // Registering under a fixed id swaps the observer for that slot, so a new vm's LiveData
        // takes over and a null vm removes it.
        updateLiveDataRegistration(0, vm != null ? vm.statusText : null);
        // Example: a vm with statusText "Approved" and a null causeText leaves mBindings[1]
        // visible with that text and mBindings[2] GONE; with vm null, all seven views are GONE.
        TextViewBindingAdapter.setText((TextView) mBindings[1], vm != null ? vm.statusText.getValue() : null);
        ((View) mBindings[1]).setVisibility(vm != null && vm.statusText.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(1, vm != null ? vm.causeText : null);
        TextViewBindingAdapter.setText((TextView) mBindings[2], vm != null ? vm.causeText.getValue() : null);
        ((View) mBindings[2]).setVisibility(vm != null && vm.causeText.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(2, vm != null ? vm.chargeMoney : null);
        TextViewBindingAdapter.setText((TextView) mBindings[3], vm != null ? vm.chargeMoney.getValue() : null);
        ((View) mBindings[3]).setVisibility(vm != null && vm.chargeMoney.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(3, vm != null ? vm.contactInfo : null);
        TextViewBindingAdapter.setText((TextView) mBindings[4], vm != null ? vm.contactInfo.getValue() : null);
        ((View) mBindings[4]).setVisibility(vm != null && vm.contactInfo.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(4, vm != null ? vm.viewCertText : null);
        // This view also serves as the tap target that, through source 1, calls openMemberCenter.
        TextViewBindingAdapter.setText((TextView) mBindings[5], vm != null ? vm.viewCertText.getValue() : null);
        ((View) mBindings[5]).setVisibility(vm != null && vm.viewCertText.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(5, vm != null ? vm.payActionText : null);
        // Tapping this view calls listener.pay through source 2.
        TextViewBindingAdapter.setText((TextView) mBindings[6], vm != null ? vm.payActionText.getValue() : null);
        ((View) mBindings[6]).setVisibility(vm != null && vm.payActionText.getValue() != null ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(6, vm != null ? vm.reapplyText : null);
        // Tapping this view calls openApplyPage through source 3.
        TextViewBindingAdapter.setText((TextView) mBindings[7], vm != null ? vm.reapplyText.getValue() : null);
        ((View) mBindings[7]).setVisibility(vm != null && vm.reapplyText.getValue() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        ApplyStatusVM vm = mVm;
        ApplyStatusVM.ApplyStatusActions listener = mListener;
        // Source ids match the ClickListeners built in the constructor: 1 for slot 5, 2 for slot 6
        // and 3 for slot 7. A null listener makes any tap do nothing.
        if (sourceId == 1) {
            if (listener != null) {
                listener.openMemberCenter();
            }
        } else if (sourceId == 2) {
            if (listener != null) {
                listener.pay();
            }
        } else if (sourceId == 3) {
            if (listener != null) {
                listener.openApplyPage();
            }
        }
    }
}
