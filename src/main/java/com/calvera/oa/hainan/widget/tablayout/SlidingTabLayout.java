/*
 * Builds a horizontal row of equal-width tabs from a ViewPager's adapter, one tab per page. Each
 * tab is a LinearLayout holding a title TextView at child 0 and a hidden badge TextView at child
 * 1. setViewPager must run after the pager has an adapter; it rebuilds every tab, registers a page
 * listener that keeps the selected tab in step with the pager, and selects the current page.
 * showBadge and hideBadge find a badge by its tab position.
 */
package com.calvera.oa.hainan.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tablayout.TabClickListener;

/**
 * A row of tabs, one per page of a ViewPager, each with an optional count badge; a tap on a tab
 * shows its page (TabClickListener) and the selected tab follows the pager.
 */
public class SlidingTabLayout extends LinearLayout {
    public final LinearLayout tabsContainer = this;
    public ViewPager viewPager;
    public OnTabSelectListener onTabSelectListener;
    public boolean noSmoothScroll;

    public interface OnTabSelectListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            badge.setVisibility(GONE);
            tab.addView(title);
            tab.addView(badge);
            tab.setOnClickListener(new TabClickListener(this));
            // Width 0 with weight 1 gives each tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Selects the current page at once, because the listener above fires only on later page
        // changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the tab at position is selected; a position outside the tabs deselects them
            // all.
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Zero until setViewPager has built the tabs.
     */
    public int getTabCount() {
        return getChildCount();
    }

    public void showBadge(int position, int count) {
        TextView badge = badge(position);
        if (badge != null) {
            // Counts above 99 show as 99+; for example, 120 gives "99+" and 7 gives "7". A count
            // of 0 still shows "0" rather than hiding the badge.
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }
    }

    public void hideBadge(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    /**
     * The badge of a tab, null before the pager is set
     */
    public TextView badge(int position) {
        // A position at or past the tab count returns null, which showBadge and hideBadge treat as
        // nothing to do.
        if (position >= getChildCount()) {
            return null;
        }
        // Depends on the tab built in setViewPager, where the badge is added second, after the
        // title.
        return (TextView) ((LinearLayout) getChildAt(position)).getChildAt(1);
    }
}
