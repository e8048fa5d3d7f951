/*
 * Keeps the activity's TabLayout in step with swipes by selecting the tab at the new page's
 * position.
 */
package app.core.conference.ui;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 滑动切换页面时选中对应的标签
 */
public class LivePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ConfLiveVideoActivity activity;

    public LivePageChangeListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // getTabAt returns null when no tab exists at that index, so such a page is skipped.
        if (tab != null) {
            tab.select();
        }
    }
}
