/*
 * Binds a TripPersonViewModel to one row. executeBindings observes the item's selected and name
 * LiveData, shows the name, sets the TextView's selected state and installs a root click handler
 * that hands the item to the listener. setItem and setListener each store their value, set the
 * single dirty bit and request a rebind. A change in either observed LiveData does the same
 * through onFieldChange, so every pass redoes all of these steps.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanTripPersonItemBindingImpl extends OaHainanTripPersonItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }
    /**
     * All bits are set, so a binding that has not been bound yet reports pending work.
     */
    public long mDirtyFlags = -1L;

    public OaHainanTripPersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanTripPersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 for selected and index 1 for name.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1]);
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
        // 45 maps to setItem and 54 to setListener; these are the ids each setter notifies with,
        // and an unknown id returns false.
        if (45 == variableId) {
            setItem((app.trip.persons.item.TripPersonViewModel) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((app.trip.persons.item.TripPersonViewModel.OnPersonClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.trip.persons.item.TripPersonViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable app.trip.persons.item.TripPersonViewModel.OnPersonClickListener listener) {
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
        // item and listener are copied to finals once, so the click handler made below keeps the
        // pair from this pass even if the fields change before the tap.
        final app.trip.persons.item.TripPersonViewModel item = mItem;
        final app.trip.persons.item.TripPersonViewModel.OnPersonClickListener listener = mListener;
        // Because selected is observed, toggling it in the view model updates the row on the next
        // pass without a new setItem.
        updateLiveDataRegistration(0, item != null ? item.selected : null);
        updateLiveDataRegistration(1, item != null ? item.name : null);
        name.setText(item != null ? item.name.getValue() : null);
        // Only Boolean.TRUE selects the name: a null or false value, or no item at all, leaves it
        // unselected.
        name.setSelected(item != null && Boolean.TRUE.equals(item.selected.getValue()));
        // A null listener removes any earlier click handler; otherwise a tap calls onPersonClick
        // with the item captured above, which may be null.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPersonClick(item);
            }
        });
    }
}
