/*
 * Routes the three button taps of the chosen-persons panel to a PersonPickerListener. setViewModel
 * and setListener store their values, set the dirty bit and request a rebind. executeBindings then
 * gives add, cancel and confirm fresh click handlers that call openPersonPicker, onCancel and
 * confirm. No LiveData is observed, so the handlers change only when a setter or invalidateAll
 * sets the dirty bit and a pass runs.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanTripPersonSelectedListBindingImpl extends OaHainanTripPersonSelectedListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    /**
     * -1 makes hasPendingBindings return true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public OaHainanTripPersonSelectedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four views at 1 to 4, in the order they are put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanTripPersonSelectedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is registered for observation.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // 59 maps to setViewModel and 54 to setListener, the ids those setters notify; unknown ids
        // return false.
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener listener) {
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
        // The flag is cleared before the listener is read, so a setListener during this pass sets
        // it again and schedules one more pass with the new listener.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Read once, so all three handlers from one pass call the same listener.
        final com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedVM.PersonPickerListener listener = mListener;
        // A null listener clears all three handlers, and the buttons do nothing until a listener
        // is set.
        add.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openPersonPicker();
            }
        });
        cancel.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirm();
            }
        });
    }
}
