/*
 * Declares the process page's title view, its two IRecyclerView lists and its bindable view model.
 * The generated subclass implements setVm and draws only the title from it; the lists are left for
 * callers to fill. The inflate methods build the binding from the layout resource.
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
 * Binding of oa_hainan_activity_post_process: the page title, then the leader opinions and the countersign opinions.
 */
public abstract class OaHainanActivityPostProcessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView leaderList;
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView countersignList;

    /**
     * Read by the subclass on each pass; it stays null until setVm is called.
     */
    @Bindable
    protected com.calvera.oa.hainan.vm.OAPostDocProcessVm mVm;

    protected OaHainanActivityPostProcessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView title, com.calvera.baseresource.view.recyclerview.IRecyclerView leaderList, com.calvera.baseresource.view.recyclerview.IRecyclerView countersignList) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.leaderList = leaderList;
        this.countersignList = countersignList;
    }

    /**
     * The subclass stores the view model, dirties the binding and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocProcessVm vm);

    @Nullable
    public com.calvera.oa.hainan.vm.OAPostDocProcessVm getVm() {
        return mVm;
    }

    /**
     * Returns an unattached root; the caller adds it to a parent.
     */
    public static OaHainanActivityPostProcessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_process, null, false);
    }

    /**
     * With attachToRoot true the root is added to the given parent while inflating.
     */
    public static OaHainanActivityPostProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_post_process, root, attachToRoot);
    }
}
