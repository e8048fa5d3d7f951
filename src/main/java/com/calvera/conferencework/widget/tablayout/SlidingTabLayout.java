/*
 * Extends a tab strip so that every tab click goes to a TabClickListener built on this layout, and
 * each title takes one color when its tab is selected and dark gray otherwise. setViewPager must
 * run first: it lets the parent build the tab views, which title, setCurrentTab and the titled
 * overload then reach by child index. Selection lives in each tab view's selected state, and
 * setCurrentTab is what changes it.
 */
package com.calvera.conferencework.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import conference.widget.tab.TabClickListener;

/**
 * 工作会议的 Tab 栏：一页一个 Tab，点 Tab 翻到它的页（TabClickListener）
 */
public class SlidingTabLayout extends com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout {
    public conference.widget.tab.OnTabSelectListener tabSelectListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中的 Tab 标题为蓝色
     */
    @Override
    public void setViewPager(ViewPager pager) {
        // The parent builds the child tab views here, so the loop below has children to walk.
        super.setViewPager(pager);
        // The first state set matches state_selected and the empty set matches every other state,
        // so the order matters: if the empty set came first it would win for every tab.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.rgb(30, 136, 229), Color.DKGRAY});
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new TabClickListener(this));
            title(i).setTextColor(colors);
        }
    }

    /**
     * Tab 的标题取自 titles 而非 pager 的 adapter
     */
    public void setViewPager(ViewPager pager, String[] titles) {
        setViewPager(pager);
        for (int i = 0; i < getChildCount(); i++) {
            // titles needs at least getChildCount() entries; any entries past that are ignored.
            title(i).setText(titles[i]);
        }
    }

    public TextView title(int position) {
        // Each tab must be a ViewGroup whose first child is the title TextView.
        return (TextView) ((ViewGroup) getChildAt(position)).getChildAt(0);
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // With 4 tabs and position 2, only index 2 ends up selected; a position outside 0 to 3
            // leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Tab 平分一行，都看得见，翻页时不必滚动
     */
    public void scrollTab(int position, float offset) {
    }
}
