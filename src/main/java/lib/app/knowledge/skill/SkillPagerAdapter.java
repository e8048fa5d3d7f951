/*
 * Both the count and each page come straight from the activity's fragments list. The list order is
 * therefore the page order, and any change to the list must be followed by notifyDataSetChanged.
 */
package lib.app.knowledge.skill;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.knowledge.skill.SkillDetailActivity;

/**
 * 技能详情--PagerAdapter：页面取自页面的 fragments
 */
public class SkillPagerAdapter extends FragmentPagerAdapter {
    public final SkillDetailActivity activity;

    public SkillPagerAdapter(SkillDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
