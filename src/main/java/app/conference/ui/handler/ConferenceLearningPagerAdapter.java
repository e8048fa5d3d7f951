/*
 * Serves the activity's fragments list to a ViewPager. Both the page count and each page's
 * fragment come straight from ConferenceLearningMainActivity.fragments, so list index i is page i.
 * The list must be filled before the pager asks for pages.
 */
package app.conference.ui.handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConferenceLearningMainActivity;

/**
 * 会议学习适配器
 */
public class ConferenceLearningPagerAdapter extends FragmentPagerAdapter {

    public final ConferenceLearningMainActivity activity;

    public ConferenceLearningPagerAdapter(ConferenceLearningMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return activity.fragments.get(i);
    }
}
