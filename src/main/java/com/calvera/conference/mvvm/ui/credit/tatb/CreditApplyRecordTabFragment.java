/*
 * Hosts the credit apply record lists as three tabs in a ViewPager. initData sets the title from
 * the JSON in "entry_data" and builds one CreditApplyRecordListFragment for each entry in
 * statusKeys, passing the key under "credit_apply_status", which the list fragment reads. It also
 * creates the pager adapter over those fragments. setupViewPager, called from initView, needs that
 * adapter, and the TabLayout takes its labels from getPageTitle.
 */
package com.calvera.conference.mvvm.ui.credit.tatb;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfFragmentCreditApplyRecordTabBinding;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;
import com.calvera.conference.mvvm.ui.credit.list.CreditApplyRecordListFragment;

import app.core.base.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/*
个人学分 审核查询
 */
public class CreditApplyRecordTabFragment extends BaseConferenceFragment {

    /**
     * 学分申请状态，传给列表页作为查询条件
     */
    public final String[] statusKeys = {"wait", "approved", "disapproved"};
    /**
     * tabTitles[i] labels the page for statusKeys[i]. Both arrays must keep the same length and
     * order, since getPageTitle indexes this array by the position of each fragment built from
     * statusKeys.
     */
    public final String[] tabTitles = {"待审核", "审核通过", "审核不通过"};

    public List<Fragment> fragments;
    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.conf_fragment_credit_apply_record_tab;
    }

    @Override
    public void initData(Bundle bundle) {
        // Any exception here, including a missing or unparsable entry or a null result from
        // fromJson, falls back to the fixed title.
        try {
            String entryData = bundle.getString("entry_data");
            MainEntry entry = JsonUtils.fromJson(entryData, MainEntry.class);
            getTitleBar().title.set(entry.getName());
        } catch (Exception e) {
            getTitleBar().title.set("个人学分审核查询");
        }

        //组装标签页
        fragments = new ArrayList<>();
        // The fragments are created once, in statusKeys order, so tab position 0 is "wait", 1 is
        // "approved" and 2 is "disapproved".
        for (String statusKey : statusKeys) {
            Fragment fragment = new CreditApplyRecordListFragment();
            Bundle bs = new Bundle();
            bs.putString("credit_apply_status", statusKey);
            fragment.setArguments(bs);
            fragments.add(fragment);
        }
        // The child fragment manager nests the list pages inside this fragment rather than the
        // activity.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                return tabTitles[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 不销毁已创建的页面
            }
        };
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(CreditApplyRecordTabVM.class);
    }

    @Override
    public void initView(ViewDataBinding dataBinding, ViewModel viewModel) {
        ConfFragmentCreditApplyRecordTabBinding binding = (ConfFragmentCreditApplyRecordTabBinding) dataBinding;
        CreditApplyRecordTabVM creditApplyRecordTabVM = (CreditApplyRecordTabVM) viewModel;

        setupViewPager();
    }

    public void setupViewPager() {
        ((ConfFragmentCreditApplyRecordTabBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((ConfFragmentCreditApplyRecordTabBinding) binding).tabLayout.setupWithViewPager(((ConfFragmentCreditApplyRecordTabBinding) binding).viewPager);
        ((ConfFragmentCreditApplyRecordTabBinding) binding).tabLayout.setTabMode(1);
    }
}
