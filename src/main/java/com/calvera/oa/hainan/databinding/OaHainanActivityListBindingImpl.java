/*
 * Maps the list screen's four views and, on each binding pass, points the search view's click at
 * the listener's onSearch. The vm and listener setters mark the binding dirty and schedule a pass.
 * Only the listener is applied to views.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityListBindingImpl extends OaHainanActivityListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four ids get slots 1 to 4, after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    /**
     * All bits set, so a pass is pending from the start.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, in the same view order as the super constructor.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]);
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
        // Id 43 selects the vm and 54 the listener. Other ids return false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of this binding hear that the vm changed, then a pass is scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks the binding dirty and asks for a rebind on any reported change.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading mListener, so a setter call during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        // Copied to a final local, so the click handler keeps this pass's listener even if
        // setListener later replaces the field.
        final com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener listener = mListener;
        // A null listener removes the click handler instead of installing one.
        search.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSearch();
            }
        });
    }
}
