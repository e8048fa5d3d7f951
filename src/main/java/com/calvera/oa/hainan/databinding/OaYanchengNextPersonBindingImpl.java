/*
 * Binds one chosen-handler row: the item's name fills the text, and the remove view appears only
 * when notDefaultChoose holds true, sending its tap to the handler with the item. No LiveData is
 * observed, so the row is rewritten only when setItem, setHandler or invalidateAll sets the dirty
 * bit.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengNextPersonBindingImpl extends OaYanchengNextPersonBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; name and remove take slots 1 and 2, hence 3 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.remove, 2);
    }
    public long mDirtyFlags = -1L;

    public OaYanchengNextPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaYanchengNextPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item's values are read on each bind without being registered.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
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
        // Id 45 goes to setItem and 46 to setHandler; other ids return false.
        if (45 == variableId) {
            setItem((app.oa.flow.person.FlowPersonViewModel) variable);
            return true;
        }
        if (46 == variableId) {
            setHandler((app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.oa.flow.person.FlowPersonViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Sets the dirty bit and returns true for any change the base class reports.
     */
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
        final app.oa.flow.person.FlowPersonViewModel item = mItem;
        final app.oa.flow.person.FlowPersonViewModel.FlowPersonCallback handler = mHandler;
        // A null item clears the name.
        name.setText(item != null ? item.name.getValue() : null);
        // safeUnbox maps null to false, so with no item or a null flag the remove view is gone.
        remove.setVisibility(item != null && safeUnbox(item.notDefaultChoose.getValue()) ? View.VISIBLE : View.GONE);
        // The listener captures this bind's item; a null handler clears the listener, leaving
        // remove inert.
        remove.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onPersonBound(item);
            }
        });
    }
}
