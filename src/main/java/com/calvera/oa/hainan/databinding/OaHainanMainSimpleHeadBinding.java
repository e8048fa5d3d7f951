/*
 * Declares the binding for the header layout: three shortcut TextViews, a badge TextView, and
 * bindable view-model and Navigator slots. The concrete subclass implements the setters so they
 * trigger a rebind, and the getters return the stored values, which stay null until set. The
 * static inflate methods create the binding through DataBindingUtil.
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
 * Binding of oa_hainan_main_simple_head: the started / done / to-do shortcuts with the to-do badge.
 */
public abstract class OaHainanMainSimpleHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView started;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.TextView pending;
    @NonNull
    public final android.widget.TextView todoBadge;

    /**
     * Null until setViewModel runs; the subclass then hides the badge.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM mViewModel;
    /**
     * While this is null the subclass leaves the three shortcuts without click handlers.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator mListener;

    /**
     * localFieldCount sizes the observed-field table; the subclass passes 1, one slot for the
     * badge value.
     */
    protected OaHainanMainSimpleHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView started, android.widget.TextView done, android.widget.TextView pending, android.widget.TextView todoBadge) {
        super(bindingComponent, root, localFieldCount);
        this.started = started;
        this.done = done;
        this.pending = pending;
        this.todoBadge = todoBadge;
    }

    /**
     * The subclass's version also flags and schedules a rebind.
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
     * Inflates with no parent and attaches nothing.
     */
    public static OaHainanMainSimpleHeadBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_head, null, false);
    }

    public static OaHainanMainSimpleHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_head, root, attachToRoot);
    }
}
