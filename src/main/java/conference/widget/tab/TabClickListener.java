/*
 * Turns a click on a tab view into a page change on the SlidingTabLayout's ViewPager, using the
 * tab's index in the tabs container as the page index. A different page is switched to, smoothly
 * unless noSmoothScroll is set, and reported through onTabSelect. A click on the current tab only
 * reports onTabReselect.
 */
package conference.widget.tab;

import android.view.View;

import com.calvera.conferencework.widget.tablayout.SlidingTabLayout;

/**
 * SlidingTabLayout 中 Tab 点击事件监听
 *
 */
public class TabClickListener implements View.OnClickListener {

    public final SlidingTabLayout tabLayout;

    public TabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        int i = tabLayout.tabsContainer.indexOfChild(v);
        // A view that is not a child of the tabs container gives -1 and is ignored.
        if (i != -1) {
            if (tabLayout.viewPager.getCurrentItem() != i) {
                if (tabLayout.noSmoothScroll) {
                    tabLayout.viewPager.setCurrentItem(i, false);
                } else {
                    tabLayout.viewPager.setCurrentItem(i);
                }
                OnTabSelectListener tabClickListener = tabLayout.tabSelectListener;
                if (tabClickListener != null) {
                    tabClickListener.onTabSelect(i);
                }
            } else {
                OnTabSelectListener tabClickListener = tabLayout.tabSelectListener;
                if (tabClickListener != null) {
                    tabClickListener.onTabReselect(i);
                }
            }
        }
    }

}
