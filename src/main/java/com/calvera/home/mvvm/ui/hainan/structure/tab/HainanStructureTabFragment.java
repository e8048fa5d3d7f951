/*
 * Shows the structure entries loaded by its view model as tabs, each paging to a
 * HainanStructureFragment that displays that entry's image. handleArguments must run before
 * initView: it builds the pager adapter, which reads the fragments and tabItems lists. setupTabs
 * then links the tab layout to the view pager, colors labels on selection and observes the live
 * data. Each successful result rebuilds both lists, the tabs and the pages, then removes child
 * fragments left from the previous result.
 */
package com.calvera.home.mvvm.ui.hainan.structure.tab;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.home.R;
import com.calvera.home.databinding.HomeHainanFragmentStructureTabBinding;
import com.calvera.home.model.vo.HainanStructureVO;
import com.calvera.home.mvvm.base.BaseHomeFragment;
import com.calvera.home.mvvm.ui.hainan.structure.HainanStructureFragment;
import com.google.android.material.tabs.TabLayout;

import app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HainanStructureTabFragment extends BaseHomeFragment {

    public static final int DEFAULT_TAB_POSITION = 0;
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Kept index-aligned with fragments: entry i names the tab whose page is fragments[i], and the
     * adapter and tab labels read both by position.
     */
    public final List<HainanStructureVO> tabItems = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    public void setupTabs() {
        // The tab layout is linked to the pager, so later adapter changes make it rebuild its tabs
        // from getPageTitle.
        binding.setLifecycleOwner(this);
        ((HomeHainanFragmentStructureTabBinding) binding).setViewModel((HainanStructureTabVM) viewModel);
        ((HomeHainanFragmentStructureTabBinding) binding).tabLayout.setupWithViewPager(((HomeHainanFragmentStructureTabBinding) binding).viewPager);
        ((HomeHainanFragmentStructureTabBinding) binding).tabLayout.setTabMode(TabLayout.MODE_FIXED);
        ((HomeHainanFragmentStructureTabBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((HomeHainanFragmentStructureTabBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs built by the tab layout from page titles carry no custom view, so one is
                // inflated before the label is styled.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home_hainan_item_structure_tab);
                }
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                tvTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The label text is reset from tabItems by the tab's position, so a recreated
                // custom view still shows the right name.
                tvTab.setText(tabItems.get(tab.getPosition()).getName());
                ((HomeHainanFragmentStructureTabBinding) binding).viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home_hainan_item_structure_tab);
                }
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                tvTab.setText(tabItems.get(tab.getPosition()).getName());
                // Unselected tabs fall back to the toolbar text color; only the selected one uses
                // the primary color.
                tvTab.setTextColor(getResources().getColor(R.color.toolbar_text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ((HainanStructureTabVM) viewModel).structuresLiveData.observe(this, resource -> {
            // Null and loading states change nothing, so the previous tabs stay until a final
            // result arrives.
            if (resource == null || resource.isLoading()) return;
            if (resource.isFailed()) {
                // On failure the message is shown as a toast and the current tabs and pages are
                // kept.
                ToastUtils.showToast(activity, resource.getMessage(), 1);
                return;
            }
            List<HainanStructureVO> structures = resource.getData();
            if (structures == null) return;

            // Both lists are emptied before refilling, so an empty result clears every tab and
            // page.
            fragments.clear();
            tabItems.clear();
            tabItems.addAll(structures);

            TabLayout tabLayout = ((HomeHainanFragmentStructureTabBinding) binding).tabLayout;
            tabLayout.removeAllTabs();
            for (HainanStructureVO s : structures) {
                TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.home_hainan_item_structure_tab);
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                tvTab.setText(s.getName());
                tvTab.setTextSize(15);
                tabLayout.addTab(tab);
                // Each page receives its URL as an argument, which its handleArguments reads.
                HainanStructureFragment fragment = new HainanStructureFragment();
                Bundle bundle = new Bundle();
                bundle.putString("image_url", s.getImageUrl());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // getItemPosition reports POSITION_NONE for any page no longer in fragments, so the
            // pager drops the old pages here.
            pagerAdapter.notifyDataSetChanged();
            // The pages of earlier loads are removed once the new ones are in place.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Every child fragment not in the new list is removed, including any that was not
            // created by this observer.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (!fragments.contains(page)) {
                    transaction.remove(page);
                }
            }
            // Runs the removal synchronously, and does not throw if the state has already been
            // saved.
            transaction.commitNowAllowingStateLoss();
            // notifyDataSetChanged makes the linked tab layout rebuild its tabs from page titles,
            // dropping the custom views set in the loop above; this pass puts them back on the
            // current tabs.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) continue;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.home_hainan_item_structure_tab);
                }
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                tvTab.setTextSize(15);
                tvTab.setText(tabItems.get(i).getName());
            }
        });

        // 初始化标签页
        ((HomeHainanFragmentStructureTabBinding) binding).tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayout tabLayout = ((HomeHainanFragmentStructureTabBinding) binding).tabLayout;

                // Runs after the tab layout's pending work. If no data has arrived yet, tabItems
                // is empty and nothing happens.
                for (int i = 0; i < tabItems.size(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        if (tab.getCustomView() == null) {
                            tab.setCustomView(R.layout.home_hainan_item_structure_tab);
                        }
                        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                        tvTab.setTextSize(15);
                        tvTab.setText(tabItems.get(tab.getPosition()).getName());
                    }
                }
            }
        });
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel vm) {
        setupTabs();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(HainanStructureTabVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_hainan_fragment_structure_tab;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // The page is marked visible before its view exists.
        getPageState().visible.set(true);

        // With this behavior only the current page is resumed; the other pages stay started.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Reads tabItems at the same position as getItem reads fragments, so both lists
                // must have the same size.
                return tabItems.get(position).getName();
            }

            @Override
            public long getItemId(int position) {
                // Pages are found again by this id, so a page of an earlier load is never taken
                // for a new one.
                return System.identityHashCode(fragments.get(position));
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Current pages keep their place, and any other page is reported as gone, so the
                // pager drops it on the next notifyDataSetChanged.
                return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are kept alive instead of being destroyed
            }
        };
    }
}
