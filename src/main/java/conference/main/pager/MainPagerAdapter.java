/*
 * Serves the host activity's fragments list to a ViewPager, so the size and order of that list
 * define the pages.
 */
package conference.main.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conferencework.ui.main.ConfWorkMainActivity;

/**
 * 主页内容的适配器
 *
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * 引用宿主 Activity 以便交互数据
     */
    public final ConfWorkMainActivity activity;

    public MainPagerAdapter(ConfWorkMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0..size-1 of the list. FragmentPagerAdapter calls this only when it
        // has no fragment for that position yet.
        return activity.fragments.get(position);
    }
}
