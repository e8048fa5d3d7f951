/*
 * Abstract binding for one guide entry. It holds the entry item and the click listener, and its
 * inflate creates the concrete binding from chequer_item_entry through DataBindingUtil.
 */
package com.calvera.chequer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.chequer.R;

import lib.base.chequer.ui.detail.ChequerEntryItem;

/**
 * Binding of chequer_item_entry: one entry of the guide.
 */
public abstract class ChequerItemEntryBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setItem and setListener.
     */
    public ChequerEntryItem mItem;
    public ChequerEntryItem.OnEntryClickListener mListener;

    public ChequerItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ChequerEntryItem item);

    public abstract void setListener(@Nullable ChequerEntryItem.OnEntryClickListener listener);

    public static ChequerItemEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method's declared type; attachToRoot is passed
        // through unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.chequer_item_entry, root, attachToRoot);
    }
}
