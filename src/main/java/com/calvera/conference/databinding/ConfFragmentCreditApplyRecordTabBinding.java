/*
 * Abstract binding exposing the tab strip and the ViewPager of its layout as final fields, set
 * once at construction; nothing here links the tabs to the pages.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of conf_fragment_credit_apply_record_tab: the status tabs over their pages.
 */
public abstract class ConfFragmentCreditApplyRecordTabBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Tab strip first, pager second, matching slots 1 and 2 in the implementation.
     */
    public ConfFragmentCreditApplyRecordTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
