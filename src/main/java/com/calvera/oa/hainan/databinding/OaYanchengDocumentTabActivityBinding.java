/*
 * Declares the typed handle for the document tab screen: a search edit box and search button above
 * a SlidingTabLayout and ViewPager, with a handler and a view model as bindable variables. The
 * implementation only wires the search button to the handler. Reading the typed keyword, pairing
 * the tab layout with the pager and filling the pager are left to whoever holds the binding. The
 * inflate helpers get the implementation through DataBindingUtil.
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
 * Binding of oa_yancheng_document_tab_activity: the title search box over the receive and draft tabs.
 */
public abstract class OaYanchengDocumentTabActivityBinding extends ViewDataBinding {
    /**
     * Its text is not bound, so the keyword has to be read from this view directly.
     */
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView search;
    /**
     * The bindings do not connect this to viewPager; the holder must attach the pager itself.
     */
    @NonNull
    public final com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Target of the search-button tap. setHandler changes it and schedules a rebind that replaces
     * the click handler.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions mHandler;
    /**
     * Returned as is by getVm. Setting it through setVm marks the binding dirty and schedules a
     * rebind.
     */
    @Bindable
    protected com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM mVm;

    protected OaYanchengDocumentTabActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.EditText searchEdit, android.widget.TextView search, com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(@Nullable com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions handler);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM.DocumentTabActions getHandler() {
        return mHandler;
    }

    public abstract void setVm(@Nullable com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM vm);

    @Nullable
    public com.calvera.oa.yancheng.ui.document.tab.DocumentTabVM getVm() {
        return mVm;
    }

    /**
     * Without a parent, the root's layout params are not applied. Use the three-argument form to
     * supply one.
     */
    public static OaYanchengDocumentTabActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_tab_activity, null, false);
    }

    public static OaYanchengDocumentTabActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_yancheng_document_tab_activity, root, attachToRoot);
    }
}
