/*
 * Keeps the favourites screen's top tab in step with its view pager. Scrolling moves the indicator
 * and selecting a page selects the tab. When scrolling settles, the last selected page is selected
 * again.
 */
package app.user.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.user.ui.common.MyFavouriteActivity;

/**
 * 我的收藏--OnPageChangeListener
 */
public class FavouritePageListener implements ViewPager.OnPageChangeListener {

    public final MyFavouriteActivity activity;
    /**
     * Last page reported by onPageSelected, applied again when the pager becomes idle.
     */
    public int position;

    public FavouritePageListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every page except the last gets the scroll fraction as the indicator offset; the last
        // page passes -1 instead.
        if (position < activity.fragments.size() - 1) {
            activity.topTab.setIndicatorOffset(position, positionOffset);
        } else {
            activity.topTab.setIndicatorOffset(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        activity.topTab.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.selectTab(position);
        }
    }
}
