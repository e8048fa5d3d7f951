/*
 * Copies a pending-item model's title, date, names and status into one list row, and sends taps on
 * the row to the ItemClickListener. Setting either variable, or calling invalidateAll, marks the
 * single dirty bit and asks for a rebind. executeBindings then clears the bit and rewrites all
 * four texts and the click handler. The model's values are read with getValue but never observed,
 * so a change to one of them appears only on the next pass a setter or invalidateAll starts.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanPendItemPostListBindingImpl extends OaHainanPendItemPostListBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slot 0 is the root, so
     * the size 5 is the root plus these four.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.create_date, 2);
        sViewsWithIds.put(R.id.person_names, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; afterwards
     * only the value 1 is set, always under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public OaHainanPendItemPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanPendItemPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // These ids equal the ones setVm and setListener pass to notifyPropertyChanged; any other
        // id returns false, which tells generic callers the variable is not in this layout.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener listener) {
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
            // Clearing before the variables are read means a setter running during this pass sets
            // the bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm vm = mVm;
        final com.calvera.oa.hainan.ui.pending.OAPostDocPendingItemVm.ItemClickListener listener = mListener;
        title.setText(vm != null ? vm.title.getValue() : null);
        createDate.setText(vm != null ? vm.createDate.getValue() : null);
        personNames.setText(vm != null ? vm.personNames.getValue() : null);
        status.setText(vm != null ? vm.documentStatus.getValue() : null);
        // The listener captures the vm read at the top of this pass; a null listener removes any
        // earlier handler from a reused row view.
        getRoot().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(vm);
            }
        });
    }
}
