/*
 * Abstract binding for a layout with a TabLayout over a ViewPager and one bindable view model of
 * type HainanStructureTabVM. The views are fixed at construction. The view model is held in a
 * protected field that the subclass's setViewModel writes and getViewModel reads back.
 */
package com.calvera.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvera.home.mvvm.ui.hainan.structure.tab.HainanStructureTabVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of home_hainan_fragment_structure_tab: a tab per structure over the pager of their pictures.
 */
public abstract class HomeHainanFragmentStructureTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected HainanStructureTabVM mViewModel;

    protected HomeHainanFragmentStructureTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HainanStructureTabVM viewModel);

    @Nullable
    public HainanStructureTabVM getViewModel() {
        return mViewModel;
    }
}
