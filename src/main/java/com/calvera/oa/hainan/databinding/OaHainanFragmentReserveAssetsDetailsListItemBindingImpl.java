/*
 * Binds one asset detail list row. An AssetsDetailItemVM handed to setItem, or to setVariable with
 * id 45, is written into the name, code and status text views when executeBindings runs.
 * mDirtyFlags is the only shared state: setItem and invalidateAll raise it and request a rebind,
 * and executeBindings clears it before reading the item. The item's LiveData fields are read with
 * getValue but never registered, so a row only refreshes when setItem or invalidateAll is called
 * again.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanFragmentReserveAssetsDetailsListItemBindingImpl extends OaHainanFragmentReserveAssetsDetailsListItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings builds. Slots 1 to 3 feed
     * the name, code and status constructor arguments, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.status, 3);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; only bit 1 is
     * used after that.
     */
    public long mDirtyFlags = -1L;

    public OaHainanFragmentReserveAssetsDetailsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanFragmentReserveAssetsDetailsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this row observes no LiveData.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
        if (45 == variableId) {
            setItem((assets.detail.item.AssetsDetailItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable assets.detail.item.AssetsDetailItemVM item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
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
        final assets.detail.item.AssetsDetailItemVM item = mItem;
        // Example: name Laptop and type Office show as Laptop（Office）. With a null item, all three
        // views get null text.
        name.setText(item != null ? item.name.getValue() + "（" + item.type.getValue() + "）" : null);
        code.setText(item != null ? item.uniqueCode.getValue() : null);
        status.setText(item != null ? item.status.getValue() : null);
    }
}
