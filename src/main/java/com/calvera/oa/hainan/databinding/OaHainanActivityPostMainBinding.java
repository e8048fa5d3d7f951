/*
 * Declares the count TextView and two bindable slots, a vm and a listener, for the post-main
 * layout, plus the two inflate entry points. The subclass writes count's text from the vm at each
 * rebind, and setting either slot schedules a rebind.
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
 * Binding of oa_hainan_activity_post_main: the count of posted or received documents to handle.
 */
public abstract class OaHainanActivityPostMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView count;

    /**
     * The last vm passed to setVm, or null until then; it is read only when the subclass rebinds.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocMainVm mVm;
    /**
     * The last listener passed to setListener; null is allowed.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener mListener;

    /**
     * The subclass passes 2 observable slots, one for each of the vm's two watched fields.
     */
    protected OaHainanActivityPostMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView count) {
        super(bindingComponent, root, localFieldCount);
        this.count = count;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocMainVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocMainVm getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener listener);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocMainVm.Listener getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent and does not attach the root, so the caller places it.
     */
    public static OaHainanActivityPostMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_main, null, false);
    }

    public static OaHainanActivityPostMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_main, root, attachToRoot);
    }
}
