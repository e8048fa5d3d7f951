/*
 * Exposes the tab strip and the pager so the fragment can link them and fill the pager. No data
 * variables are declared, so the binding carries views only.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_apply_records_tab_fragment: the application status tabs over their lists.
 */
public abstract class MedicinenanjingApplyRecordsTabFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass passes 0 for localFieldCount, as nothing is observed.
     */
    protected MedicinenanjingApplyRecordsTabFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for this layout, attaching it to root
     * only when attachToRoot is true.
     */
    public static MedicinenanjingApplyRecordsTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_apply_records_tab_fragment, root, attachToRoot);
    }
}
