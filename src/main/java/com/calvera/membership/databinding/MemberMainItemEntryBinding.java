/*
 * Declares an entry row's bindable item view model and click listener, set through abstract
 * setters; MemberMainItemEntryBindingImpl stores both but rebinds only on a new item, since the
 * listener is read only when the row is clicked.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.main.MemberMainItemVM;

/**
 * Binding of member_main_item_entry: one entry with its image, title and count badge.
 */
public abstract class MemberMainItemEntryBinding extends ViewDataBinding {
    @Bindable
    public MemberMainItemVM mItem;

    @Bindable
    public MemberMainItemVM.EntryListener mListener;

    public MemberMainItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MemberMainItemVM item);

    public abstract void setListener(@Nullable MemberMainItemVM.EntryListener listener);
}
