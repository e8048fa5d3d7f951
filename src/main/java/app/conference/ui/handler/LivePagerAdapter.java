/*
 * Supplies ViewPager pages straight from the live activity's shared fragments list. Whoever
 * changes that list must call notifyDataSetChanged, as ConfLivePageSubscriber does.
 */
package app.conference.ui.handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConfLiveVideoActivity;

public class LivePagerAdapter extends FragmentPagerAdapter {

    private final ConfLiveVideoActivity activity;

    public LivePagerAdapter(ConfLiveVideoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and lies between 0 and getCount() minus 1.
        return activity.fragments.get(position);
    }
}
