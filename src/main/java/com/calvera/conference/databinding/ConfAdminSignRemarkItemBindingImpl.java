/*
 * Shows one SignRemarkVM as a CheckedTextView: the remark LiveData becomes the text and the
 * editable LiveData the checked state. setItem stores the item and schedules executeBindings,
 * which subscribes both LiveData before reading them so later changes rebind the row. Taps go
 * through onClick to the listener along with the current item; the check mark only changes when
 * the view model's editable value does.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import conference.admin.sign.remark.vm.SignRemarkVM;

public class ConfAdminSignRemarkItemBindingImpl extends ConfAdminSignRemarkItemBinding implements View.OnClickListener {
    public final CheckedTextView mboundView0;

    public ConfAdminSignRemarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 and 1: remark, editable
        super(bindingComponent, root, 2);
        // One view is mapped, the root, which is the CheckedTextView itself.
        mboundView0 = (CheckedTextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        mboundView0.setTag(null);
        // This binding is its own click listener, so onClick below handles the row's taps.
        mboundView0.setOnClickListener(this);
    }

    @Override
    public void setItem(@Nullable SignRemarkVM item) {
        mItem = item;
        // Schedules executeBindings rather than updating the row at once.
        requestRebind();
    }

    @Override
    public void setListener(@Nullable SignRemarkVM.RemarkChangeListener listener) {
        // No rebind, because the listener is only read when a tap arrives.
        mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        SignRemarkVM item = mItem;
        // With no item nothing is registered or changed, and the row keeps its last text and check
        // state.
        if (item == null) {
            return;
        }
        updateLiveDataRegistration(0, item.remark);
        updateLiveDataRegistration(1, item.editable);
        mboundView0.setText(item.remark.getValue());
        // Only TRUE checks the row; FALSE or an unset value leaves it unchecked.
        mboundView0.setChecked(Boolean.TRUE.equals(item.editable.getValue()));
    }

    // 选中 / 取消这条备注
    @Override
    public void onClick(View view) {
        // Taps arriving before both the item and the listener are set are ignored.
        if (mListener != null && mItem != null) {
            mListener.onRemarkChanged(mItem);
        }
    }
}
