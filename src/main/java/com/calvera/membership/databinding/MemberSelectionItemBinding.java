/*
 * Declares the two bindable variables of a selection row, a SelectionItem and its listener, each
 * set through an abstract setter that a subclass implements; no view fields are declared, so
 * callers reach no child view by name through this type.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.core.member.ui.apply.branch.item.SelectionItem;

/**
 * Binding of member_selection_item: a branch's name and its selected mark.
 */
public abstract class MemberSelectionItemBinding extends ViewDataBinding {

    @Bindable
    public SelectionItem mItem;

    @Bindable
    public SelectionItem.Listener mListener;

    public MemberSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SelectionItem item);

    public abstract void setListener(@Nullable SelectionItem.Listener listener);
}
