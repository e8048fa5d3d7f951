/*
 * Declares the binding for the OA list screen. It exposes the search field, the search button, a
 * SlidingTabLayout and a ViewPager, and holds an OAListContainerVM and its ActionListener with
 * getters and abstract setters. The inflate methods build it from oa_hainan_activity_list through
 * DataBindingUtil. The binding writes nothing into the tabs or the pages.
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
 * Binding of oa_hainan_activity_list: the search box and the tabs of the OA lists.
 */
public abstract class OaHainanActivityListBinding extends ViewDataBinding {
    /**
     * The text typed here is not bound to any variable, so it is read straight from this view.
     */
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.TextView search;
    /**
     * Final views, set once by the subclass constructor from the layout's ids.
     */
    @NonNull
    public final com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The getters return what the last setter stored, or null before any call.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM mVm;
    @Bindable
    protected com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener mListener;

    protected OaHainanActivityListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText editSearch, android.widget.TextView search, com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.editSearch = editSearch;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM vm);

    /**
     * Returns the stored vm without starting a pass.
     */
    @Nullable
    public com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM.ActionListener getListener() {
        return mListener;
    }

    /**
     * No parent and not attached. Whoever hosts the screen places the root.
     */
    public static OaHainanActivityListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_list, null, false);
    }

    /**
     * With attachToRoot true, the view is also added to root.
     */
    public static OaHainanActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_activity_list, root, attachToRoot);
    }
}
