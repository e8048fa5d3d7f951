/*
 * Declares the tab screen binding: a SlidingTabLayout and the ViewPager beneath it. It has no
 * bindable variables, so it serves only to hand the two views to the screen.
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
 * Binding of oa_hainan_simple_document_tab_activity: the two document tabs over their pager.
 */
public abstract class OaHainanSimpleDocumentTabActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;


    /**
     * No variable setters exist; localFieldCount comes from the subclass, which passes 0.
     */
    protected OaHainanSimpleDocumentTabActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * DataBindingUtil returns the binding for the oa_hainan_simple_document_tab_activity layout;
     * with no parent, the top view's layout attributes are not applied.
     */
    public static OaHainanSimpleDocumentTabActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_tab_activity, null, false);
    }

    public static OaHainanSimpleDocumentTabActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_simple_document_tab_activity, root, attachToRoot);
    }
}
