/*
 * Handles a tap on a tab of a SlidingTabLayout. It finds the tab's index in the tabs container,
 * moves the ViewPager to that page, and reports a selection or a reselection to the layout's
 * listener.
 */
package app.tablayout;

import android.view.View;

import com.calvera.oa.hainan.widget.tablayout.SlidingTabLayout;

public class TabClickListener implements View.OnClickListener {

    public final SlidingTabLayout tabLayout;

    public TabClickListener(SlidingTabLayout slidingTabLayout) {
        this.tabLayout = slidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        // indexOfChild gives -1 for a view outside the container, and such a tap is ignored.
        int position = tabLayout.tabsContainer.indexOfChild(v);
        if(position != -1) {
            // 点击了当前显示的条目,也进行回调
            if (tabLayout.viewPager.getCurrentItem() == position) {
                if (tabLayout.onTabSelectListener != null)
                    tabLayout.onTabSelectListener.onTabReselected(position);
            } else {
                // 点击的不是当前显示的条目
                // 设置viewpager
                if (tabLayout.noSmoothScroll)
                    tabLayout.viewPager.setCurrentItem(position, false);
                else
                    tabLayout.viewPager.setCurrentItem(position);
                // The listener is told only after the page change has been requested, and only
                // when a listener is set.
                if(tabLayout.onTabSelectListener != null)
                    tabLayout.onTabSelectListener.onTabSelected(position);
            }
        }
    }
}
