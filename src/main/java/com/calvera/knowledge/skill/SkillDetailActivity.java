/*
 * Shows one skill's detail as tabbed pages. onCreate takes a title from the launching intent's
 * entry_data JSON and requires a skill_id extra. It then builds up to three fragments, each given
 * that id as an argument. The two exam pages come from Blockslot lookups and are added only when a
 * lookup yields a fragment, while the lesson page is always added last. Fragments and tab titles
 * sit in parallel public lists that must be filled before the pager adapter is built, and the
 * adapter and both listeners are constructed with this activity.
 */
package com.calvera.knowledge.skill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import blockslot.Blockslot;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.LessonMainFragment;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import lib.app.knowledge.skill.SkillPageChangeListener;
import lib.app.knowledge.skill.SkillPagerAdapter;
import lib.app.knowledge.skill.SkillTabClickListener;

import java.util.ArrayList;
import java.util.List;

public class SkillDetailActivity extends BaseActivity {
    public TopTab topTab;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;
    public List<String> tabTitles;

    public String skillId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_skill_detail);
        // Stays the default when entry_data is missing or unparsable, because any exception is
        // swallowed; a null parse result fails at getName and lands in that catch.
        String title = "技能培训";

        try {
            MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
            title = entry.getName();
        } catch (Exception e) {
        }

        setTitle(title);
        initTitleBar();

        // 获取技能id
        skillId = getIntent().getStringExtra("skill_id");
        // A missing or empty id shows a toast that names the title and finishes the activity
        // before any page or view setup, so the pager fields stay null.
        if (TextUtils.isEmpty(skillId)) {
            ToastUtils.showToast(this, "未获取到" + title + "的id", 1);
            finish();
            return;
        }

        // Titles are added together with their fragments in the same order, so index i of both
        // lists describes the same page.
        if (fragments == null) {
            fragments = new ArrayList<>();
            tabTitles = new ArrayList<>();
            BaseDataFragment customExamJoinFragment = null;
            try {
                // A failed lookup or cast is only printed and the page is skipped; the lookup
                // receives an argument array whose single element is null.
                customExamJoinFragment = (BaseDataFragment) Blockslot.invokeS("exam#getOfflineExamJoinFragment", new Object[]{null});
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (customExamJoinFragment != null) {
                Bundle b = new Bundle();
                b.putString("skill_id", skillId);
                customExamJoinFragment.setArguments(b);
                fragments.add(customExamJoinFragment);
                tabTitles.add("培训报名");
            }
            BaseLogicFragment customExamFragment = null;
            try {
                customExamFragment = (BaseLogicFragment) Blockslot.invokeS("exam#getOfflineExamFragment", new Object[]{null});
            } catch (Exception e) {

                e.printStackTrace();
            }
            if (customExamFragment != null) {
                Bundle b = new Bundle();
                b.putString("skill_id", skillId);
                customExamFragment.setArguments(b);
                fragments.add(customExamFragment);
                tabTitles.add("在线考试");
            }
            // This page is added unconditionally, so there is always at least one page when setup
            // gets this far.
            LessonMainFragment lessonMainFragment = new LessonMainFragment();
            Bundle lessonBundle = new Bundle();
            lessonBundle.putString("skill_id", skillId);
            lessonMainFragment.setArguments(lessonBundle);
            fragments.add(lessonMainFragment);
            tabTitles.add("技能培训");
        }
        pagerAdapter = new SkillPagerAdapter(this, getSupportFragmentManager());

        topTab = findViewById(R.id.tab_knowledge_skill_detail);
        viewPager = findViewById(R.id.vp_knowledge_skill_detail);
        viewPager.setAdapter(pagerAdapter);
        topTab.setTabList(tabTitles);
        viewPager.addOnPageChangeListener(new SkillPageChangeListener(this));
        topTab.setOnItemClickListener(new SkillTabClickListener(this));
        // Opens on the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        // When the adapter reports one page or none, the tab strip is hidden, for example when
        // both exam lookups return nothing and only the lesson page remains.
        if (pagerAdapter.getCount() <= 1) {
            topTab.setVisibility(View.GONE);
        }
    }
}
