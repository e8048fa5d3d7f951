/*
 * Declares the binding for the simple main screen layout. It holds the RecyclerView taken from the
 * layout and two bindable slots: an OASimpleMainVM view model and its Navigator listener. The
 * concrete subclass supplies the setters, and the getters read the protected fields. The static
 * inflate methods go through DataBindingUtil, which returns the concrete binding for this layout.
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
 * Binding of oa_hainan_main_simple_activity.
 */
public abstract class OaHainanMainSimpleActivityBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped by its id, so it is fixed for the life
     * of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel, which also flags a rebind; assigning the field
     * directly skips the dirty bit and the rebind request.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM mViewModel;
    /**
     * Null until setListener is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator mListener;

    /**
     * localFieldCount sizes the table of observed fields; the subclass passes 0 because it
     * observes nothing.
     */
    protected OaHainanMainSimpleActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented in the subclass so that storing the value also marks the binding dirty and
     * schedules a rebind.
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
     * Inflates with no parent, so the root is left unattached.
     */
    public static OaHainanMainSimpleActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_activity, null, false);
    }

    public static OaHainanMainSimpleActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_main_simple_activity, root, attachToRoot);
    }
}
