/*
 * Builds a pager of four record lists, one per status, with a tab strip linked to it. initData
 * creates one MedicineApplyRecordsListFragment for each entry of statuses, passes that status in
 * its arguments, and wraps the fragments in a FragmentStatePagerAdapter. setupTabs attaches the
 * adapter to the ViewPager, links the TabLayout and draws dividers between tabs. setupTabs reads
 * pagerAdapter, so initData must have built it first, or the pager gets no adapter.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.tab;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsTabFragmentBinding;
import com.calvera.medicine.nanjing.ui.apply.recrods.list.MedicineApplyRecordsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * TAB切换
 * 状态列表
 * 切换栏联动
 */
public class MedicineApplyRecordsTabFragment
        extends BaseMedicineFragment {

    /**
     * Index-aligned with tabTitles and with the fragments list. Index 0 holds null, which is sent
     * to the list as its status and pairs with the first title.
     */
    public final String[] statuses = new String[]{
            null, "wait", "approved", "disapproved"
    };

    public final String[] tabTitles = new String[]{"全部", "审核中", "已通过", "未通过"};

    /**
     * Filled on each initData, in the same order as statuses.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_apply_records_tab_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(MedicineApplyRecordsTabVM.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
        this.setupTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //  设置标题
        getToolbarVM().title.set("申请记录");

        //  create fragment pagers
        this.fragments.clear();
        // The list is cleared first so that a repeated initData does not double the pages. With
        // four statuses it holds four fragments, at indices 0 to 3.
        for (int i = 0; i < this.statuses.length; i++) {
            Fragment fragment = new MedicineApplyRecordsListFragment();
            Bundle args = new Bundle();
            // The list fragments read this key back as their status filter.
            args.putString("status", this.statuses[i]);
            fragment.setArguments(args);
            this.fragments.add(fragment);
        }

        this.pagerAdapter = new FragmentStatePagerAdapter(this.getChildFragmentManager()) {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instances instead of creating new ones, so position 2 maps
                // to the list for approved.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager takes the tab labels from this method, so the titles follow
                // the same index as statuses.
                return tabTitles[position];
            }
        };
    }
    public void setupTabs() {
        //  setup pagers
        ((MedicinenanjingApplyRecordsTabFragmentBinding) binding).viewPager.setAdapter(this.pagerAdapter);
        ((MedicinenanjingApplyRecordsTabFragmentBinding) binding).tabLayout.setupWithViewPager(((MedicinenanjingApplyRecordsTabFragmentBinding) binding).viewPager);
        ((MedicinenanjingApplyRecordsTabFragmentBinding) binding).tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //  custom tab dividers
        LinearLayout linearLayout = (LinearLayout) ((MedicinenanjingApplyRecordsTabFragmentBinding) binding).tabLayout.getChildAt(0);
        // The tab strip is the TabLayout's first child; showing dividers only in the middle puts
        // them between tabs and not at the ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.medicinenanjing_bg_meeting_title));

        //  default select first tab
        ((MedicinenanjingApplyRecordsTabFragmentBinding) binding).viewPager.setCurrentItem(0);
    }
}
