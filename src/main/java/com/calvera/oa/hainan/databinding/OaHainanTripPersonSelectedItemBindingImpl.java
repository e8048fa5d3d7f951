/*
 * Binds one chosen person to its view. setItem and setListener store their value, set the dirty
 * bit and request a rebind. executeBindings then writes the item's current name and installs a
 * root click handler that passes the item to onPersonSelected. Nothing here is registered for
 * observation, so only a setter or invalidateAll leads to a new pass.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanTripPersonSelectedItemBindingImpl extends OaHainanTripPersonSelectedItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    /**
     * -1 makes hasPendingBindings report pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    public OaHainanTripPersonSelectedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the name view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanTripPersonSelectedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since executeBindings registers no LiveData.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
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
        // 45 maps to setItem and 54 to setListener; any other id returns false.
        if (45 == variableId) {
            setItem((app.trip.persons.name.TripPersonNameViewModel) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.trip.persons.name.TripPersonNameViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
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
        // Both are read once, so the click handler below pairs the listener with the item from
        // this same pass.
        final app.trip.persons.name.TripPersonNameViewModel item = mItem;
        final app.trip.persons.name.TripPersonNameViewModel.OnPersonSelectedListener listener = mListener;
        // item.name is read but not observed, so a later change to it shows only when setItem,
        // setListener or invalidateAll causes another pass.
        name.setText(item != null ? item.name.getValue() : null);
        // A null listener clears the handler; otherwise a tap reports the captured item, which may
        // be null.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPersonSelected(item);
            }
        });
    }
}
