/*
 * Shows one favourites list per type in a ViewPager under a TopTab. Each FavouriteListFragment is
 * created for one of TYPES, and its tab title comes from TITLES at the same index.
 * TabSelectListener and FavouritePageListener handle tab taps and page swipes.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;
import com.calvera.user.ui.common.favourite.FavouriteListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.user.ui.listener.FavouritePageListener;
import app.user.ui.listener.FavouritePagerAdapter;
import app.user.ui.listener.TabSelectListener;

/**
 * 我的收藏（calvera://biz/user/favorite）：每类收藏一个标签页
 */
public class MyFavouriteActivity extends BaseActivity {
    /**
     * TYPES and TITLES are matched by index: "news" with "资讯", and so on. Both arrays must keep
     * the same length and order.
     */
    public static final String[] TYPES = {"news", "article", "lesson"};
    public static final String[] TITLES = {"资讯", "文章", "课程"};
    public final List<Fragment> fragments = new ArrayList<>();
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_favourite);
        setContentView(R.layout.user_activity_favourite);
        // Fragments are filled before the adapter is created, so the adapter sees all three.
        for (String type : TYPES) {
            fragments.add(FavouriteListFragment.newInstance(type));
        }
        topTab = findViewById(R.id.tab_favourite);
        topTab.setTabList(Arrays.asList(TITLES));
        topTab.setOnItemClickListener(new TabSelectListener(this));
        viewPager = findViewById(R.id.vp_favourite);
        viewPager.setAdapter(new FavouritePagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new FavouritePageListener(this));
        // Called after the tabs, adapter and both listeners are set, so selecting tab 0 goes
        // through the listeners that are already attached.
        topTab.selectTab(0);
    }
}
