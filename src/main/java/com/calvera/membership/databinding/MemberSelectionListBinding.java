/*
 * Abstract binding for a layout whose one named view is a RecyclerView, held in a final field that
 * the constructor sets once.
 */
package com.calvera.membership.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of member_selection_list: the list of specialty branches.
 */
public abstract class MemberSelectionListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields and is passed to ViewDataBinding
     * unchanged.
     */
    public MemberSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
