/*
 * Main work-conference screen with a tab strip over a pager, one ConfWorkListFragment per type.
 * The title comes from the entry_data JSON, and the types and tab titles come from two
 * string-array extras. The pager's adapter and page-change listener are built from this activity.
 * The full list is loaded once, stored in pageData, and passed to the page that is current when it
 * arrives.
 */
package com.calvera.conferencework.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.conferencework.model.entity.WorkConfDetail;
import com.calvera.conferencework.widget.tablayout.SlidingTabLayout;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import base.core.workconf.data.api.ConfWorkApi;
import conference.main.pager.MainPageChangeListener;
import conference.main.pager.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作会议主页：每个会议类型（conference_work_types，标题 conference_work_types_text）一个 Tab，
 * 各页列出该类型的会议
 */
public class ConfWorkMainActivity extends AppCompatActivity {
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * One fragment per type, in the same order as the types array.
     */
    public final List<ConfWorkListFragment> fragments = new ArrayList<>();
    /**
     * 各页共用的数据：所有工作会议，每页显示它那一类
     */
    public List<WorkConfDetail> pageData;
    public final MutableLiveData<Resource<List<WorkConfDetail>>> listLiveData = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        // Falls back to 工作会议 when the entry JSON does not parse to an entry.
        setTitle(entry != null ? entry.getName() : "工作会议");
        String[] types = getIntent().getStringArrayExtra("conference_work_types");
        String[] titles = getIntent().getStringArrayExtra("conference_work_types_text");
        // If either array is missing, both are replaced by a single workConference page, so the
        // tab titles and fragments still match one to one.
        if (types == null || titles == null) {
            types = new String[]{"workConference"};
            titles = new String[]{"工作会议"};
        }
        for (String type : types) {
            fragments.add(ConfWorkListFragment.newInstance(type));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabLayout = new SlidingTabLayout(this, null));
        viewPager = new ViewPager(this);
        // The pager is built in code, so it gets a unique id generated at runtime.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager fill whatever space the tab strip leaves.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        listLiveData.observe(this, resource -> {
            if (resource.isSucceed() && resource.getData() != null) {
                pageData = resource.getData();
                // Only the page showing now receives the data here; pageData keeps the full list
                // for the other pages.
                fragments.get(viewPager.getCurrentItem()).updateData(pageData);
            } else if (resource.isFailed()) {
                ToastUtils.showToast(this, resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        // Loaded once, in onCreate.
        new ConfWorkApi(AppContext.getInstance()).loadWorkConfList(listLiveData);
    }
}
