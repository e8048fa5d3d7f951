/*
 * Shows office documents in two swipeable tabs, each a DocumentListFragment for the "in" or
 * "other" type. readIntent uses the query type to choose pending or finished lists, fills the
 * parallel titles and fragments lists, and creates the pager adapter. bindData then calls
 * setupViewPager, which attaches that adapter and the tab strip and opens the tab named by the
 * "type" extra. readIntent must therefore run before setupViewPager, or the pager gets a null
 * adapter.
 */
package com.calvera.oa.hainan.simple.ui.document.tab;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentTabActivityBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAActivity;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListFragment;
import com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DocumentTabActivity extends BaseSimpleOAActivity {

    /**
     * Kept in step with titles: index i of both lists describes the same tab. The adapter reads
     * its count from this list and its page titles from the other.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Holds the optional "type" extra; only the value "other" changes which tab opens first.
     */
    public String type = null;
    public SlidingTabLayout tabLayout;
    public DocumentTabPagerAdapter pagerAdapter;

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        OaHainanSimpleDocumentTabActivityBinding oaBinding = (OaHainanSimpleDocumentTabActivityBinding) binding;
        DocumentTabVM vm = (DocumentTabVM) viewModel;
        setupViewPager();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentTabVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_document_tab_activity;
    }

    @Override
    public void readIntent(Intent intent) {
        String toolbarTitle = intent.getStringExtra("toolbar_title");
        // An empty or missing title extra falls back to a fixed default title.
        getToolbarVM().title.set(TextUtils.isEmpty(toolbarTitle) ? "专科分会OA" : toolbarTitle);
        String queryType = intent.getStringExtra("intent_oa_querytype");
        // With no query type the screen shows pending items. Any value other than need_to_done,
        // including an unknown one, gives the finished lists.
        if (queryType == null) {
            queryType = "need_to_done";
        }
        type = intent.getStringExtra("type");
        // Clearing first means a repeated call rebuilds the two tabs instead of appending to them.
        fragments.clear();
        titles.clear();

        if (TextUtils.equals(queryType, "need_to_done")) {
            titles.add("拟稿-待办");
            titles.add("日常办公-待办");
            fragments.add(DocumentListFragment.newInstance("in", "need_to_done"));
            fragments.add(DocumentListFragment.newInstance("other", "need_to_done"));
        } else {
            titles.add("拟稿-已办");
            titles.add("日常办公-已办");
            fragments.add(DocumentListFragment.newInstance("in", "already_done"));
            fragments.add(DocumentListFragment.newInstance("other", "already_done"));
        }
        pagerAdapter = new DocumentTabPagerAdapter(getSupportFragmentManager());
    }

    public void setupViewPager() {
        OaHainanSimpleDocumentTabActivityBinding binding = (OaHainanSimpleDocumentTabActivityBinding) dataBinding;
        binding.setLifecycleOwner(this);
        tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Start on the second tab when the "other" document type was requested
        if (TextUtils.equals(type, "other")) {
            viewPager.setCurrentItem(1);
        } else {
            // A null type, or any value other than "other", opens the first tab.
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Reads the outer activity's lists directly and keeps no copy of its own. Position 0 is the
     * "in" list and position 1 the "other" list, in the order readIntent adds them.
     */
    public class DocumentTabPagerAdapter extends FragmentStatePagerAdapter {

        public DocumentTabPagerAdapter(FragmentManager fm) {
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
            return titles.get(position);
        }
    }

}
