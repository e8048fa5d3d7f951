/*
 * Displays one training row from a TrainItemVM. setItem and setListener store their value and
 * invalidate, then executeBindings reads imageUrl, title, organizer, beginDateText and endDateText
 * into the five views. Each LiveData sits in its own slot from 0 to 4, so an update reaches
 * onFieldChange, which sets the one dirty bit and causes every view to be rewritten. A tap
 * anywhere on the row calls onTrainBound with the item current at that moment.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingTrainItemBindingImpl extends MedicinenanjingTrainItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.train_image, 1);
        sViewsWithIds.put(R.id.train_title, 2);
        sViewsWithIds.put(R.id.train_organizer, 3);
        sViewsWithIds.put(R.id.train_begin, 4);
        sViewsWithIds.put(R.id.train_end, 5);
    }
    public long mDirtyFlags = -1L;

    public MedicinenanjingTrainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids of the table at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MedicinenanjingTrainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches LiveData slots 0 to 4; slot indexes must stay below it.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for all state: setItem, setListener and invalidateAll all set
            // it, and any nonzero value counts as pending.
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
    public void setItem(@Nullable app.medicine.train.list.TrainItemVM item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable app.medicine.train.list.TrainItemVM.TrainItemListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Returning true lets the base class schedule a rebind; the changed slot is not used.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first so that an update arriving during the reads marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // A null item makes every value null: empty texts and a null URL for the image loader.
        androidx.lifecycle.LiveData<?> live0 = mItem == null ? null : mItem.imageUrl;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // imageUrl must hold a String or null; otherwise this cast throws ClassCastException.
        app.common.image.ImageLoader.getInstance().displayImage((String) value0, this.trainImage, null);
        androidx.lifecycle.LiveData<?> live1 = mItem == null ? null : mItem.title;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        this.trainTitle.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mItem == null ? null : mItem.organizer;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.trainOrganizer.setText((CharSequence) value2);
        androidx.lifecycle.LiveData<?> live3 = mItem == null ? null : mItem.beginDateText;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        this.trainBegin.setText((CharSequence) value3);
        androidx.lifecycle.LiveData<?> live4 = mItem == null ? null : mItem.endDateText;
        updateLiveDataRegistration(4, live4);
        Object value4 = live4 == null ? null : live4.getValue();
        this.trainEnd.setText((CharSequence) value4);
        // The click listener is replaced on each pass. The handler reads mListener and mItem at
        // tap time, so with a null listener taps are ignored.
        this.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTrainBound(mItem);
                }
            }
        });
    }
}
