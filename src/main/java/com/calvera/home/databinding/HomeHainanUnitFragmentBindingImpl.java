/*
 * Concrete binding for the unit list layout. mapBindings fills a three-slot array; the root
 * doubles as the refresh layout and slot 2 holds the RecyclerView. setVariable sends id 27 to
 * setVm and id 28 to setHandler. Each setter stores its value, marks bit 1 dirty, notifies with
 * its own id and requests a rebind. executeBindings uses neither variable, so a bind only clears
 * the dirty flag.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.home.R;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitVM;

public class HomeHainanUnitFragmentBindingImpl extends HomeHainanUnitFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; the refresh layout is the root and comes from
        // slot 0.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public HomeHainanUnitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is needed because the RecyclerView sits at index 2; the constructor never reads
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeHainanUnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root cast to SmartRefreshLayout holds only if the layout's top element is that
        // class; otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
        // Any id other than 27 or 28 returns false, telling the caller the variable is not part of
        // this layout.
        if (27 == variableId) {
            setVm((HomeUnitVM) variable);
            return true;
        } else if (28 == variableId) {
            setHandler((HomeUnitFragment.ActionHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable HomeUnitVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Both setters share bit 1, so setting either one, or both, before a bind leaves a
            // single pending rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HomeUnitFragment.ActionHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
