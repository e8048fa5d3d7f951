/*
 * Hosts the notice screen as two tabs, one NoticeListFragment per status in STATUSES, created in
 * handleArguments and then placed into a ViewPager and TabLayout by initView. The adapter reads
 * tabs directly, so the list must be filled before the pager asks for pages; an empty list shows
 * no pages. The read-all button opens a confirm dialog whose text names the current tab, and its
 * positive button is a NoticeTabClickListener given this fragment.
 */
package com.calvera.home.mvvm.ui.notice.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;

import com.calvera.home.R;
import com.calvera.home.databinding.HomeNoticeTabBinding;
import com.calvera.home.mvvm.base.BaseHomeFragment;
import com.calvera.home.mvvm.ui.notice.list.NoticeListFragment;

import java.util.ArrayList;
import java.util.List;

import app.home.notice.tab.NoticeTabClickListener;
import app.widget.dialog.CommonDialog;

/**
 * 通知：未读、已读两个标签，各为一种状态的 NoticeListFragment；“全部已读”确认后标记当前标签的全部通知
 */
public class NoticeTabFragment extends BaseHomeFragment {
    /**
     * Index-aligned with TITLES: pager position i uses STATUSES[i] as its list status and
     * TITLES[i] as its tab label, so both arrays must keep the same length and order.
     */
    public static final String[] STATUSES = {"unread", "read"};
    public static final String[] TITLES = {"未读", "已读"};

    /**
     * Must hold as many fragments as TITLES has labels, because getPageTitle indexes TITLES by
     * pager position.
     */
    public final List<NoticeListFragment> tabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.home_notice_tab;
    }

    @Override
    public ViewModel createViewModel() {
        // Returns null, so this screen keeps no ViewModel of its own; initView never reads its vm
        // argument.
        return null;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // 首页的标签页：标题栏由标签与“全部已读”代替
        getToolbarVM().hideToolbar.set(true);
        for (String status : STATUSES) {
            NoticeListFragment fragment = new NoticeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_NOTICE_STATUS", status);
            fragment.setArguments(bundle);
            tabs.add(fragment);
        }
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel vm) {
        HomeNoticeTabBinding tabBinding = (HomeNoticeTabBinding) binding;
        // Pages live in the child fragment manager, so they follow this fragment's lifecycle;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen tabs below RESUMED, so only the
        // visible list gets onResume.
        tabBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabBinding.tabLayout.setupWithViewPager(tabBinding.viewPager);
        tabBinding.readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
                builder.title = "提示";
                // Reads the pager's current index when the button is clicked, so the message names
                // the tab being shown; for example, index 0 puts 未读 into the text.
                builder.setMessage("确定将" + TITLES[((HomeNoticeTabBinding) NoticeTabFragment.this.binding).viewPager.getCurrentItem()] + "通知全部标为已读吗？");
                builder.positiveText = "确定";
                // The listener receives the whole fragment rather than a chosen status, so
                // whatever it reads from the fragment is taken when the user confirms.
                builder.positiveListener = new NoticeTabClickListener(NoticeTabFragment.this);
                builder.negativeText = "取消";
                builder.build().show();
            }
        });
    }
}
