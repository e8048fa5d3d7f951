/*
 * Hosts three list tabs in a ViewPager under a SlidingTabLayout, all driven by a query type from
 * the launching intent that defaults to "need_to_done". handleIntent builds the titles, fragments
 * and adapter; setupViews attaches that adapter and observes the to-do counts in the view model.
 * Each resume reloads the counts through the repository for "need_to_done" and hides badges for
 * other types. Search and back arrive from the layout through the ActionListener callbacks.
 */
package com.calvera.oa.hainan.ui.listcontainer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAActivity;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.databinding.OaHainanActivityListBinding;
import com.calvera.oa.hainan.ui.pending.OADailyOfficeWorkPendingListFragment;
import com.calvera.oa.hainan.ui.postdoc.OAPostDocNewListFragment;
import com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout;

import app.support.collection.util.StringUtils;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 办公自动化列表容器页面
 */
public class OAListContainerActivity extends BaseOAActivity<OaHainanActivityListBinding, OAListContainerVM> implements OAListContainerVM.ActionListener {

    /**
     * Used as the starting position when clearing badges.
     */
    public static final int NONE = 0;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public String queryType;
    public String organizationType;

    /**
     * Filled in parallel with tabTitles in handleIntent; position i of each list belongs to the
     * same tab, and the adapter takes its count from this list.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();

    /**
     * Replaced in handleIntent by the intent extra, falling back to 2, the daily office tab.
     */
    public int initialIndex = -1;

    /**
     * Maps the type of each OaTodoCount to the tab that shows its badge: "out" is 0, "in" is 1,
     * "other" is 2, matching the fragment order.
     */
    public final Map<String, Integer> tabIndexByType = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        getPageVm().hideToolbar.set(true);
        // Stored on the repository before any count load and also forwarded to the daily
        // fragment's arguments below.
        organizationType = getIntent().getStringExtra("organizationType");
        viewModel.repository.setOrganizationType(organizationType);
        queryType = getIntent().getStringExtra("intent_oa_querytype");
        initialIndex = getIntent().getIntExtra("intent_oa_list_index", 2);
        if (TextUtils.isEmpty(queryType)) {
            queryType = "need_to_done";
        }

        // Clears all three collections so a repeated call rebuilds the tabs instead of appending a
        // second set.
        fragments.clear();
        tabTitles.clear();
        tabIndexByType.clear();
        tabIndexByType.put("out", 0);
        tabIndexByType.put("in", 1);
        tabIndexByType.put("other", 2);
        // The query type changes only the tab titles; the three fragments below are created the
        // same way for every type, each receiving queryType in its arguments.
        switch (queryType) {
            case "need_to_done":
                tabTitles.add("收文待办");
                tabTitles.add("拟稿待办");
                tabTitles.add("日常办公待办");
                break;
            case "already_done":
                tabTitles.add("收文已办");
                tabTitles.add("拟稿已办");
                tabTitles.add("日常办公已办");
                break;
            case "start_my":
                tabTitles.add("收文");
                tabTitles.add("拟稿");
                tabTitles.add("日常办公");
                break;
            default:
        }
        // The first two tabs share one fragment class and are told apart by the intent_oa_action
        // argument, "out" or "in", which lines up with tabIndexByType.
        Fragment outFragment = new OAPostDocNewListFragment();
        Bundle outArgs = new Bundle();
        outArgs.putString("intent_oa_querytype", queryType);
        outArgs.putString("intent_oa_action", "out");
        outFragment.setArguments(outArgs);
        fragments.add(outFragment);
        Fragment inFragment = new OAPostDocNewListFragment();
        Bundle inArgs = new Bundle();
        inArgs.putString("intent_oa_querytype", queryType);
        inArgs.putString("intent_oa_action", "in");
        inFragment.setArguments(inArgs);
        fragments.add(inFragment);
        Fragment dailyFragment = new OADailyOfficeWorkPendingListFragment();
        Bundle dailyArgs = new Bundle();
        dailyArgs.putString("intent_oa_querytype", queryType);
        dailyArgs.putString("organizationType", organizationType);
        dailyFragment.setArguments(dailyArgs);
        fragments.add(dailyFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory())
                .get(OAListContainerVM.class);
    }

    @Override
    public void onBindingCreated(OaHainanActivityListBinding binding, OAListContainerVM vm) {
        setupViews();
    }

    public void setupViews() {
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        binding.setListener(this);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        viewModel.todoCount.observe(this, new Observer<Resource<List<OaTodoCount>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<OaTodoCount>> resource) {
                // Loading and null states are ignored, so badges keep their last values until a
                // final result arrives.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                if (resource.isFailed()) {
                    ToastUtils.showToast(OAListContainerActivity.this, resource.getMessage(), 1);
                    return;
                }

                List<OaTodoCount> data = resource.getData();
                // Example: an entry with type "in" and count 3 shows a badge of 3 on tab 1, a
                // count of 0 hides that badge, and an unmapped type is skipped.
                for (int i = 0; i < data.size(); i++) {
                    OaTodoCount todoCount = data.get(i);
                    int count = todoCount.getCount();
                    Integer index = tabIndexByType.get(todoCount.getType());
                    if (index != null) {
                        if (count > 0) {
                            tabLayout.showBadge(index, count);
                        } else {
                            tabLayout.hideBadge(index);
                        }
                    }
                }
            }
        });

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(initialIndex);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Badges are shown only for the pending query; for any other type each tab's leftover
        // badge is cleared.
        if (TextUtils.equals(queryType, "need_to_done")) {
            loadTodoCount();
        } else {
            for (int position = NONE; position < tabLayout.getTabCount(); position++) {
                tabLayout.hideBadge(position);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadTodoCount() {
        viewModel.repository.loadTodoCount(viewModel.todoCount);
    }

    @Override
    public void onSearch() {
        String keyword = StringUtils.getText(binding.editSearch);
        // An empty keyword does nothing; otherwise instantiateItem returns the fragment already
        // held for the current page, which is cast to BaseOAFragment, so every tab fragment must
        // extend it.
        if (keyword.isEmpty()) {
            return;
        }
        ((BaseOAFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem())).search(keyword);
    }

    @Override
    public void onBack() {
        // Routes the layout's back action to the standard back-press handling.
        super.onBackPressed();
    }

    /**
     * Created in handleIntent and attached to the pager in setupViews.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * Serves tabs straight from the fragments and tabTitles lists; getPageTitle indexes tabTitles
     * with the same position that getItem uses.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
