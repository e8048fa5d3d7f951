/*
 * Row binding that records changes in a dirty-flag word: setItem sets bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the flags under the lock, then writes the title,
 * start and end times and the button's visibility. A tap on the button goes through onClick to the
 * listener with the current item.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.BR;

import app.module.conference.mvvm.ui.credit.list.CreditRecordVM;

public class ConfItemCreditApplyRecordBindingImpl extends ConfItemCreditApplyRecordBinding implements View.OnClickListener {
    // 0x1 item, 0x2 listener
    public long mDirtyFlags = -1L;
    /**
     * Slots 1 to 4 of the five-slot mapped array: three text views and the button that receives
     * clicks.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ConfItemCreditApplyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ConfItemCreditApplyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        // The binding itself listens, so onClick reads mListener and mItem at tap time instead of
        // capturing them now.
        mboundView4.setOnClickListener(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        // BR ids route generic setVariable calls to the typed setters; an unknown id returns false
        // to signal this layout has no such variable.
        if (BR.item == variableId) {
            setItem((CreditRecordVM) variable);
        } else if (BR.listener == variableId) {
            setListener((CreditRecordVM.RecordBoundListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CreditRecordVM item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable CreditRecordVM.RecordBoundListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem arriving mid-pass sets the flags
            // again and earns a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditRecordVM item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // Values are read once per pass with getValue(), so later changes inside the item
            // appear only after another setItem or invalidateAll.
            TextViewBindingAdapter.setText(mboundView1, item != null ? item.title.getValue() : null);
            TextViewBindingAdapter.setText(mboundView2, item != null ? item.beginTime.getValue() : null);
            TextViewBindingAdapter.setText(mboundView3, item != null ? item.endTime.getValue() : null);
            // A null item, or hasRemark false or null, hides the button with GONE; only
            // Boolean.TRUE shows it.
            mboundView4.setVisibility(item != null && Boolean.TRUE.equals(item.hasRemark.getValue()) ? View.VISIBLE : View.GONE);
        }
    }

    // 查看审核备注
    @Override
    public void onClick(View view) {
        if (mListener != null && mItem != null) {
            mListener.onRecordBound(mItem);
        }
    }
}
