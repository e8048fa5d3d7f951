/*
 * Binds one department-person row: the display name, a check box that tracks the item's checked
 * LiveData, and a root tap that passes the item to the callback. Each setter, a checked change or
 * invalidateAll sets the one dirty bit; executeBindings clears it and rewrites the name, the box
 * and the listener together.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengFlowPersonItemBindingImpl extends OaYanchengFlowPersonItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; name and checked take slots 1 and 2, which is why mapBindings gets
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.checked, 2);
    }
    public long mDirtyFlags = -1L;

    public OaYanchengFlowPersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OaYanchengFlowPersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the checked LiveData in slot 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.CheckBox) bindings[2]);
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
        // Id 45 selects setItem and 53 selects setCallback; anything else returns false.
        if (45 == variableId) {
            setItem((app.oa.flow.department.FlowDepartmentViewModel) variable);
            return true;
        }
        if (53 == variableId) {
            setCallback((app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.oa.flow.department.FlowDepartmentViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Every observed change sets the dirty bit, and returning true asks the base class for a
     * rebind.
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
        // The flag is cleared before the fields are read, so a change that arrives during the bind
        // sets it again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final app.oa.flow.department.FlowDepartmentViewModel item = mItem;
        final app.oa.flow.department.FlowDepartmentViewModel.FlowDepartmentCallback callback = mCallback;
        // Passing null when there is no item detaches the observer from a previous item's checked
        // LiveData.
        updateLiveDataRegistration(0, item != null ? item.checked : null);
        name.setText(item != null ? item.displayName.getValue() : null);
        // safeUnbox reads a null checked value as false, so the box is ticked only for true.
        checked.setChecked(item != null && safeUnbox(item.checked.getValue()));
        // Captures this bind's item for the tap; a null callback removes the listener.
        getRoot().setOnClickListener(callback == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDepartmentPersonBound(item);
            }
        });
    }
}
