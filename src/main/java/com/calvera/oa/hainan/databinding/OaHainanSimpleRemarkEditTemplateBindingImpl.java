/*
 * Concrete binding for one template row. setItem and setListener, reachable as ids 45 and 54
 * through setVariable, store their value, mark bit 1 dirty, announce the change and schedule a
 * rebind. executeBindings observes item.opinion in slot 0, shows its current value, and attaches a
 * click handler that passes the item to the callback. A change in the observed opinion comes back
 * through onFieldChange, which marks the binding dirty so the text is refreshed.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleRemarkEditTemplateBindingImpl extends OaHainanSimpleRemarkEditTemplateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.opinion is sent to slot 1 of the 2-slot array.
        sViewsWithIds.put(R.id.opinion, 1);
    }
    public long mDirtyFlags = -1L;

    public OaHainanSimpleRemarkEditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanSimpleRemarkEditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observable slot used for item.opinion.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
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
        // Id 45 is also the item id in the person row, and 54 is also the listener id in the
        // opinion editor. Any other id returns false.
        if (45 == variableId) {
            setItem((app.ui.remark.item.RemarkTemplateItemViewModel) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.ui.remark.item.RemarkTemplateItemViewModel item) {
        this.mItem = item;
        // Both setters share bit 1, so either change redoes the whole pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Same id that setVariable accepts for the item, so observers keyed by it are told.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the observed opinion sets bit 1; returning true asks the base class to
        // schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before values are read, so a set during this pass schedules another.
            mDirtyFlags = 0;
        }
        // Copied to locals so the click handler below captures this pass's item and listener.
        final app.ui.remark.item.RemarkTemplateItemViewModel item = mItem;
        final app.ui.remark.item.RemarkTemplateItemViewModel.RemarkTemplateCallback listener = mListener;
        // Re-registering each pass moves the observer to the current item's opinion, or drops it
        // when item is null.
        updateLiveDataRegistration(0, item != null ? item.opinion : null);
        // A null item, or an opinion with no value, leaves the text empty.
        opinion.setText(item != null ? item.opinion.getValue() : null);
        // A null listener removes any earlier handler; otherwise a fresh one is made on each pass.
        opinion.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the item from the last pass. A tap that happens before a pending
                // rebind runs still sees the previous item.
                listener.onRemarkTemplateSelected(item);
            }
        });
    }
}
