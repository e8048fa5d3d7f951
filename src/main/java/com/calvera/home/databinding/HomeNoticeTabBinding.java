/*
 * Abstract binding for the notice tab layout: a TabLayout, a ViewPager and a TextView, held as
 * final fields that the generated subclass sets once. There are no bindable variables, and the
 * binding itself sets no listeners or text.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of home_notice_tab: a tab per notice status over the pager of their lists, and "mark all read".
 */
public abstract class HomeNoticeTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView readAll;

    /**
     * localFieldCount is 0 in the Impl, since nothing is observed.
     */
    protected HomeNoticeTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, TextView readAll) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.readAll = readAll;
    }
}
