/*
 * Binds one entry row whose root is a TextView. The text shows the item's title LiveData, and a
 * click goes to the listener with the item. Setting an item requests a rebind, and the title
 * LiveData is observed in slot 0 so its changes also trigger one.
 */
package com.calvera.chequer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lib.base.chequer.ui.detail.ChequerEntryItem;

public class ChequerItemEntryBindingImpl extends ChequerItemEntryBinding implements View.OnClickListener {
    public final TextView mboundView0;

    public ChequerItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slot 0: the item's title
        super(bindingComponent, root, 1);
        // mapBindings fills one slot, the root, which is the text view.
        mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        mboundView0.setTag(null);
        // Attached once here, so a changed listener or item needs no rebind for clicks.
        mboundView0.setOnClickListener(this);
    }

    @Override
    public void setItem(@Nullable ChequerEntryItem item) {
        mItem = item;
        // setListener, unlike this method, requests no rebind, because the listener is read only
        // when a click happens.
        requestRebind();
    }

    @Override
    public void setListener(@Nullable ChequerEntryItem.OnEntryClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so callers must use setItem and setListener directly.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports pending work, regardless of state.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for every change makes any update to the observed title rebind the row.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Moves observation in slot 0 to the new item's title, or clears it when the item is null.
        updateLiveDataRegistration(0, mItem != null ? mItem.title : null);
        // A null item clears the text.
        mboundView0.setText(mItem != null ? mItem.title.getValue() : null);
    }

    // 打开入口
    @Override
    public void onClick(View view) {
        // Both are needed; with either one null the click is ignored.
        if (mListener != null && mItem != null) {
            mListener.onEntryClick(mItem);
        }
    }
}
