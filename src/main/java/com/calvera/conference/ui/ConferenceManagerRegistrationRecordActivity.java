/*
 * Shows a conference's registration records in three swipeable pages, one per audit status, with
 * tabs above them. onCreate builds one fragment per status from the conference_id extra and stacks
 * a TabLayout over a ViewPager in a vertical layout. It then gives the pager an adapter over that
 * fixed fragment list, with titles taken from TITLES. A page change listener built with this
 * activity is attached before the tabs are linked to the pager.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.conference.ui.handler.RegistrationPageChangeListener;

/**
 * 报名记录：待审核、审核通过、审核不通过三页，切换到一页时刷新它
 */
public class ConferenceManagerRegistrationRecordActivity extends BaseActivity {
    /**
     * Tab titles by page index. They must stay in the same order as the status codes passed to the
     * fragments in onCreate, because both are looked up by the same position: 0 is "wait", 1 is
     * "approved", 2 is "disapproved".
     */
    public static final List<String> TITLES = Arrays.asList("待审核", "审核通过", "审核不通过");
    public final List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("报名记录");
        String conferenceId = getIntent().getStringExtra("conference_id");
        for (String status : new String[]{"wait", "approved", "disapproved"}) {
            fragments.add(ConferenceManagerRegisterAuditStatusFragment.create(conferenceId, status));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        layout.addView(tabs);
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter attaches its fragments to the pager's container by view id, so the
        // pager needs an id before the adapter is set.
        viewPager.setId(android.R.id.tabcontent);
        layout.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // Only the visible page's fragment is resumed; the others stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new RegistrationPageChangeListener(this));
        tabs.setupWithViewPager(viewPager);
    }
}
