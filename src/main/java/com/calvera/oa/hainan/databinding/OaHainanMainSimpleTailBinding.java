/*
 * Declares the binding for the footer layout: two shortcut TextViews, a badge TextView, and
 * bindable view-model and Navigator slots. The concrete subclass implements the setters so that
 * storing a value triggers a rebind. The getters read the protected fields directly, and the
 * inflate methods build the binding through DataBindingUtil.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_main_simple_tail: the specialty-branch to-do and done shortcuts with their badge.
 */
public abstract class OaHainanMainSimpleTailBinding extends ViewDataBinding {
    /**
     * The constructor fills these from mapped slots 1 to 3 in the order pendingSimple, doneSimple,
     * specialtyBadge; mixing the order would attach handlers or badge text to the wrong view.
     */
    @NonNull
    public final android.widget.TextView pendingSimple;
    @NonNull
    public final android.widget.TextView doneSimple;
    @NonNull
    public final android.widget.TextView specialtyBadge;

    /**
     * Without a view model the subclass hides specialtyBadge.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM mViewModel;
    /**
     * With no listener both shortcuts get no click handler.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator mListener;

    /**
     * localFieldCount comes from the subclass, which passes 1 so specialtyBadge can be observed.
     */
    protected OaHainanMainSimpleTailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView pendingSimple, android.widget.TextView doneSimple, android.widget.TextView specialtyBadge) {
        super(bindingComponent, root, localFieldCount);
        this.pendingSimple = pendingSimple;
        this.doneSimple = doneSimple;
        this.specialtyBadge = specialtyBadge;
    }

    /**
     * Implemented in the subclass to store the value, set the dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM viewModel);

    @Nullable
    public com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator listener);

    @Nullable
    public com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent, so the caller must add the root itself.
     */
    public static OaHainanMainSimpleTailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_tail, null, false);
    }

    public static OaHainanMainSimpleTailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_tail, root, attachToRoot);
    }
}
