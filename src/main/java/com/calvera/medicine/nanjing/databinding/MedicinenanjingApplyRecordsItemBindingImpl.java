/*
 * Fills one application record row from an ApplyRecordItemVM and turns a tap anywhere on the row
 * into onRecordClick. executeBindings observes typeName, statusText and createTime under ids 0 to
 * 2, so a change to any of them, or a call to setItem or setListener, marks the binding dirty and
 * requests a fresh full pass.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingApplyRecordsItemBindingImpl extends MedicinenanjingApplyRecordsItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 goes to the root, which is why tv_type, tv_status and tv_time start at 1 and the
        // mapped array is 4 long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    public long mDirtyFlags = -1L;

    public MedicinenanjingApplyRecordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MedicinenanjingApplyRecordsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 must cover the highest observed id used in executeBindings, which is 2.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        return false;
    }

    @Override
    public void setItem(@Nullable com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.calvera.medicine.nanjing.ui.apply.recrods.list.ApplyRecordItemVM.RecordClickListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A single bit covers all three texts; which one changed is not tracked.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the item is read so that an update during the pass is not lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mItem == null ? null : mItem.typeName;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // setText with null, as when the item or its value is missing, shows an empty text.
        this.tvType.setText((CharSequence) value0);
        androidx.lifecycle.LiveData<?> live1 = mItem == null ? null : mItem.statusText;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.tvStatus.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mItem == null ? null : mItem.createTime;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.tvTime.setText((CharSequence) value2);
        // The listener is set on the root, not on a child, so the whole row is the tap target. It
        // reads mListener and mItem at tap time, so a row given a new item reports that item.
        this.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRecordClick(mItem);
                }
            }
        });
    }
}
