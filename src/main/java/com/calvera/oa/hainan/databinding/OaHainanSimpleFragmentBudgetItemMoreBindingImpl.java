/*
 * Concrete binding for the detail block. It maps detail_container by id and accepts a loadingState
 * value, either directly or through setVariable. Each set marks the binding dirty and requests a
 * rebind, and the rebind clears the dirty flag.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleFragmentBudgetItemMoreBindingImpl extends OaHainanSimpleFragmentBudgetItemMoreBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.detail_container is sent to slot 1 of the 2-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.detail_container, 1);
    }
    /**
     * All bits set at first so the binding reads as pending; the constructor's invalidateAll then
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public OaHainanSimpleFragmentBudgetItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaHainanSimpleFragmentBudgetItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: the loading state is not observed, so only explicit sets cause a
        // rebind.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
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
        // Routes the BR.loadingState id to the typed setter. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (com.calvera.oa.hainan.BR.loadingState == variableId) {
            setLoadingState((app.ui.document.list.state.ListLoadingState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoadingState(@Nullable app.ui.document.list.state.ListLoadingState loadingState) {
        // Stored before the lock is taken; the next executeBindings reads it from the field.
        this.mLoadingState = loadingState;
        synchronized (this) {
            // OR keeps any bit already set. All changes share bit 1, so one pending rebind covers
            // them.
            mDirtyFlags |= 1L;
        }
        // Schedules the pass rather than running it, so several sets before the next frame cost
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the field is read, so a set that lands during the pass
            // marks the binding dirty again for another pass.
            mDirtyFlags = 0;
        }
        final app.ui.document.list.state.ListLoadingState loadingState = mLoadingState;
    }
}
