/*
 * Builds a two-page conference learning screen. The title comes from the "entry_data" extra parsed
 * as a MainEntry, falling back to 会议学习 when no entry or name is available. The pages are two
 * ConferenceStudyListFragment instances shown in a ViewPager under a LearningIndicator, and the
 * pager adapter and page-change listener are both built from this activity.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.ConferenceStudyListFragment;
import com.calvera.conference.widget.LearningIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.conference.ui.handler.ConferenceLearningPageChangeListener;
import app.conference.ui.handler.ConferenceLearningPagerAdapter;
import app.core.base.util.json.JsonUtils;

/**
 * 会议学习：全部会议与我参加的会议两页，各列出有学习资料的会议
 */
public class ConferenceLearningMainActivity extends BaseActivity {
    public final List<Fragment> fragments = new ArrayList<>();
    public LearningIndicator indicator;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        setTitle(entry != null && entry.getName() != null ? entry.getName() : "会议学习");
        setContentView(R.layout.conf_activity_learning_main);
        // Index order matters: fragment 0 (false) sits under the first title and fragment 1 (true)
        // under the second, so change the two lists together.
        fragments.add(ConferenceStudyListFragment.newInstance(false));
        fragments.add(ConferenceStudyListFragment.newInstance(true));
        indicator = findViewById(R.id.conf_learning_indicator);
        indicator.setTitles(Arrays.asList("全部会议", "我参加的"));
        viewPager = findViewById(R.id.conf_learning_pager);
        // The fragments and indicator are filled before the adapter and listener that receive this
        // activity are created.
        viewPager.setAdapter(new ConferenceLearningPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ConferenceLearningPageChangeListener(this));
    }
}
