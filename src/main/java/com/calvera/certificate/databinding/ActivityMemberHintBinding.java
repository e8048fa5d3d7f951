/*
 * Abstract binding for the member hint screen. It exposes the pull-to-refresh list and holds the
 * model and action listener variables, which subclasses set through setModel and setListener.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.PullRecyclerView;
import com.calvera.demonstration.vm.ActivityMemberHintVM;

/**
 * Binding of activity_member_hint: the list and the model and listener variables.
 */
public abstract class ActivityMemberHintBinding extends ViewDataBinding {
    @NonNull
    public final PullRecyclerView recyclerView;

    /**
     * Read by the subclass's click handling when a click happens, so a later change is picked up
     * without a rebind.
     */
    @Bindable
    public ActivityMemberHintVM mModel;

    @Bindable
    public ActivityMemberHintVM.ActivityActionListener mListener;

    /**
     * The list is passed in already resolved by the subclass; the field count goes straight to
     * ViewDataBinding.
     */
    public ActivityMemberHintBinding(Object _bindingComponent, View _root, int _localFieldCount, PullRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable ActivityMemberHintVM model);

    public abstract void setListener(@Nullable ActivityMemberHintVM.ActivityActionListener listener);
}
