/*
 * Keeps the host activity's tab strip in step with its ViewPager. Scroll offsets move the tab
 * indicator, and a selected page becomes the current tab and receives the activity's pageData.
 * When scrolling settles, the last selected position is applied to the tabs again.
 */
package conference.main.pager;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conferencework.ui.main.ConfWorkMainActivity;

/**
 * 主页内容页面切换监听
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ConfWorkMainActivity activity;

    /**
     * Last position reported by onPageSelected, which the idle state reapplies; it stays 0 until a
     * page is selected.
     */
    public int currentPosition;

    public MainPageChangeListener(ConfWorkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.tabLayout.setCurrentTab(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only pages before the last have a next page to slide toward, so the last page passes -1
        // instead of its offset.
        if (position < (activity.fragments.size() - 1)) {
            activity.tabLayout.scrollTab(position, positionOffset);
        } else {
            activity.tabLayout.scrollTab(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        activity.tabLayout.setCurrentTab(position);
        activity.fragments.get(position).updateData(activity.pageData);
    }
}
