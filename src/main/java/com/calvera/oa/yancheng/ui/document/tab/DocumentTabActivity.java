/*
 * Shows two document lists, receive and draft, as swipeable tabs and passes the shared search box
 * text on to both of them. initFromIntent builds the two fragments, their tab titles and the pager
 * adapter from the "doc_state" extra. initView then attaches the adapter and the tab strip to the
 * pager and installs the search listener. The fragments list is shared with the adapter and is
 * overwritten as the pager creates pages, so resetSearchKeyword reaches the fragment instances
 * actually on screen. A list reloads only when its view model's title differs from the box text.
 */
package com.calvera.oa.yancheng.ui.document.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentTabActivityBinding;
import com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAActivity;
import com.calvera.oa.yancheng.ui.document.list.DocumentListFragment;
import com.calvera.oa.yancheng.ui.document.list.DocumentListVM;

import java.util.ArrayList;
import java.util.List;

public class DocumentTabActivity extends BaseYanchengOAActivity<OaYanchengDocumentTabActivityBinding, DocumentTabVM>
                                 implements DocumentTabVM.DocumentTabActions {

    /**
     * Entry i here belongs with entry i of tabTitles and docTypes; getCount reads this list's
     * size, so the three lists must be filled together and in the same order.
     */
    public final List<DocumentListFragment> fragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();
    /**
     * Type keys in tab order, the same values each fragment receives as "doc_type".
     */
    public final List<String> docTypes = new ArrayList<>();
    public SlidingTabLayout tabLayout;

    public DocumentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_document_tab_activity;
    }

    @Override
    public void initFromIntent(Intent intent) {
        getToolbarVM().showSearch.set(true);
        String docState = intent.getStringExtra("doc_state");
        // Clearing first keeps a repeated call from appending a second pair of tabs.
        fragments.clear();
        tabTitles.clear();
        docTypes.clear();

        docTypes.add("receive");
        docTypes.add("draft");
        // Only the tab labels depend on docState; both fragments get docState unchanged, and a
        // missing extra (null) falls through to the plain labels.
        if (TextUtils.equals(docState, "need_to_done")) {
            tabTitles.add("收文待办");
            tabTitles.add("拟稿待办");
        } else if (TextUtils.equals(docState, "already_done")) {
            tabTitles.add("收文已办");
            tabTitles.add("拟稿已办");
        } else {
            tabTitles.add("收文");
            tabTitles.add("拟稿");
        }

        // Each fragment gets its arguments bundle before the pager ever attaches it.
        DocumentListFragment receiveFragment = new DocumentListFragment();
        Bundle receiveArgs = new Bundle();
        receiveArgs.putString("doc_state", docState);
        receiveArgs.putString("doc_type", "receive");
        receiveFragment.setArguments(receiveArgs);
        fragments.add(receiveFragment);
        DocumentListFragment draftFragment = new DocumentListFragment();
        Bundle draftArgs = new Bundle();
        draftArgs.putString("doc_state", docState);
        draftArgs.putString("doc_type", "draft");
        draftFragment.setArguments(draftArgs);
        fragments.add(draftFragment);
        // setupViewPager attaches this adapter, so it must already exist when initView runs.
        pagerAdapter = new DocumentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public void initView(OaYanchengDocumentTabActivityBinding viewDataBinding, DocumentTabVM viewModel) {
        setupViewPager();
    }

    @Override
    public DocumentTabVM onCreateViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentTabVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires the binding, then pager, tab strip and search box, in that order; it reads the adapter
     * built in initFromIntent.
     */
    public void setupViewPager() {
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
        binding.setVm(viewModel);
        // The casts narrow the base binding type to reach the tab and pager views.
        tabLayout = ((OaYanchengDocumentTabActivityBinding) binding).tabLayout;
        ViewPager viewPager = ((OaYanchengDocumentTabActivityBinding) binding).viewPager;
        // The pager adapter, which provides the pages to the view pager widget.
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is linked after the adapter is set, so the pager already has its pages
        // when the two are joined.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone does not search: only an emptied box resets the lists here, and a
                // non-empty keyword takes effect only when resetSearchKeyword is called, for
                // instance through the handler set on the binding.
                if (s.toString().isEmpty()) {
                    resetSearchKeyword();
                }
            }
        });
    }

    @Override
    public void resetSearchKeyword() {
        // The keyword is stored on each fragment even when its view model is still null; only the
        // reload is skipped then. Example: box "abc" with title "abc" does nothing, while clearing
        // the box sets title "" and loads page 1.
        for (DocumentListFragment f : fragments) {
            f.keyword = binding.searchEdit.getText().toString();
            DocumentListVM listVM = f.viewModel;
            if (listVM != null && !TextUtils.equals(f.keyword, listVM.title)) {
                listVM.title = f.keyword;
                listVM.loadPage(1);
            }
        }
    }

    @Override
    public void goBack() {
        // Delegates to the platform back handling, so the screen closes as with the back key.
        super.onBackPressed();
    }

    /**
     * Reads the activity's lists directly, so page count and titles follow whatever the activity
     * put in them.
     */
    public class DocumentPagerAdapter extends FragmentStatePagerAdapter {

        public DocumentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager may hand back a restored fragment instead of calling
            // getItem, so keep fragments pointing at the one actually shown.
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (DocumentListFragment) item);
            return item;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by the same index as the fragments, so both lists must stay
            // aligned.
            return tabTitles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
