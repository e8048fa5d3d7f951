/*
 * Fills one document row from a DocumentItemViewModel and wires its tap to a DocumentItemCallback.
 * Either setter sets the single dirty bit and requests a rebind. executeBindings clears the bit,
 * reads the item's observable fields with get and rewrites every text. Those fields are not
 * registered for observation, so a change inside the same item shows only after setItem or
 * invalidateAll runs again.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengDocumentItemBindingImpl extends OaYanchengDocumentItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.executor, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1. Every later
     * change uses bit 1 only.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OaYanchengDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because no observable is registered here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
        // Id 45 routes to setItem and id 53 to setCallback; any other id returns false.
        if (45 == variableId) {
            setItem((app.oa.document.item.DocumentItemViewModel) variable);
            return true;
        }
        if (53 == variableId) {
            setCallback((app.oa.document.item.DocumentItemViewModel.DocumentItemCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.oa.document.item.DocumentItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable app.oa.document.item.DocumentItemViewModel.DocumentItemCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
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
            // Cleared first, so a setter running during this pass marks the row dirty again.
            mDirtyFlags = 0;
        }
        final app.oa.document.item.DocumentItemViewModel item = mItem;
        final app.oa.document.item.DocumentItemViewModel.DocumentItemCallback callback = mCallback;
        title.setText(item != null ? item.title.get() : null);
        status.setText(item != null ? item.status.get() : null);
        // The label and the value are joined with nothing in between, so any separator must
        // already be part of the label.
        date.setText(item != null ? item.dateLabel.get() + item.date.get() : null);
        executor.setText(item != null ? item.executePersonNames.get() : null);
        // The click handler goes on the root, so the whole row is the tap target. It passes the
        // item captured at this rebind, so the callback gets whichever item was bound last.
        getRoot().setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemBound(item);
            }
        });
    }
}
