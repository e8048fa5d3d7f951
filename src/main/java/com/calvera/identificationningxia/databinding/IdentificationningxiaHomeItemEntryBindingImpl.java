/*
 * Binds one home tile to a value holder. Each pass copies the holder's valueLive into the title
 * text. It also gives the container a listener that passes the holder to the value listener.
 * Setting the item or listener, or a change in the observed LiveData, marks the single dirty bit
 * and requests a rebind. The rebind then rereads everything.
 */
package com.calvera.identificationningxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.identificationningxia.R;

public class IdentificationningxiaHomeItemEntryBindingImpl extends IdentificationningxiaHomeItemEntryBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.entry_title, 3);
    }
    @NonNull
    private final android.widget.TextView entryTitle;
    public long mDirtyFlags = -1L;

    public IdentificationningxiaHomeItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in order: root, container, icon and title. The casts in the next constructor
        // must follow the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IdentificationningxiaHomeItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the registration with id 0 in executeBindings.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.entryTitle = (android.widget.TextView) bindings[3];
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
    public void setItem(@Nullable app.expert.model.ValueHolder item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable app.expert.model.ValueHolder.ValueListener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in the one observed LiveData sets bit 1 and returns true, which makes the
            // binding request a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> live0 = mItem == null ? null : mItem.valueLive;
        // Moves the slot 0 observer to the current holder's LiveData, or removes it when there is
        // no item. The title value must be a CharSequence or null.
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        this.entryTitle.setText((CharSequence) value0);
        // The tap reads mListener and mItem when it happens. A null listener makes the tap do
        // nothing, and an item set since the last pass is the one passed along.
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onValueChanged(mItem);
                }
            }
        });
    }
}
