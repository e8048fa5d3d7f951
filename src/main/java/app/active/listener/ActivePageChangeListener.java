/*
 * Keeps the detail carousel looping and its dots in step. When the pager lands on either copy
 * page, it jumps without animation to the matching real page. The currentIndex - 1 dot is marked
 * selected. Dragging stops auto-play and sets pausedByDrag; settling or going idle restarts
 * auto-play only if that flag is set.
 */
package app.active.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.activity.ui.ActiveDetailActivity;

public class ActivePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ActiveDetailActivity activity;

    public ActivePageChangeListener(ActiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Jump between the looping copies at both ends
        if (position == activity.imageViews.size() - 1) {
            activity.currentIndex = 1;
            activity.viewPager.setCurrentItem(activity.currentIndex, false);
        } else if (position == 0) {
            activity.currentIndex = activity.imageViews.size() - 2;
            activity.viewPager.setCurrentItem(activity.currentIndex, false);
        } else {
            activity.currentIndex = position;
        }

        // Dot i matches pager position i + 1, because position 0 is the leading copy.
        for (int i = 0; i < activity.dots.size(); i++) {
            if (i == activity.currentIndex - 1) {
                activity.dots.get(i).setSelected(true);
            } else {
                activity.dots.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Resume the carousel when the slide stops
                if (activity.pausedByDrag) {
                    activity.pausedByDrag = false;
                    activity.startAutoPlay();
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // Cancel carousel when slide
                activity.pausedByDrag = true;
                activity.autoPlaying = false;
                // Together with autoPlaying = false, removing pending handler messages with this
                // code keeps any queued step from firing during the drag.
                activity.handler.removeMessages(4144);
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // Settling resumes auto-play as soon as the finger lifts, so the later idle state
                // finds the flag already cleared.
                if (activity.pausedByDrag) {
                    activity.pausedByDrag = false;
                    activity.startAutoPlay();
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
