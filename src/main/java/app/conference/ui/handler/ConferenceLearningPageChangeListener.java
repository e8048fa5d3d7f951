/*
 * Keeps the activity's page indicator in step with its ViewPager. Scroll offsets are passed to the
 * indicator while dragging, and the selected page is remembered so the indicator snaps to it once
 * scrolling settles.
 */
package app.conference.ui.handler;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.ConferenceLearningMainActivity;

/**
 * 会议学习页面切换监听
 */
public class ConferenceLearningPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ConferenceLearningMainActivity activity;

    /**
     * Last page reported by onPageSelected; it starts at 0.
     */
    public int currentPage;

    public ConferenceLearningPageChangeListener(ConferenceLearningMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE, so the indicator re-selects the stored page
        // after a drag or fling ends.
        if (arg0 == 0) {
            activity.indicator.select(currentPage);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // The last page has no next page to blend toward, so -1 replaces the offset. With 3
        // fragments, position 2 takes the else branch.
        if (arg0 < activity.fragments.size() - 1) {
            activity.indicator.scroll(arg0, arg1);
        } else {
            activity.indicator.scroll(arg0, -1);
        }
    }

    @Override
    public void onPageSelected(int arg0) {
        currentPage = arg0;
        activity.indicator.select(arg0);
    }
}
