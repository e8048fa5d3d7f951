/*
 * Keeps the skill detail tab bar in step with the pager: scrolling moves the indicator, and both
 * selection and settling to idle select the tab.
 */
package lib.app.knowledge.skill;

import androidx.viewpager.widget.ViewPager;

import com.calvera.knowledge.skill.SkillDetailActivity;

/**
 * 技能详情--翻页时标签跟随
 */
public class SkillPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SkillDetailActivity activity;
    public int position;

    public SkillPageChangeListener(SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On the last page the offset is replaced by -1, because there is no next tab to slide
        // toward.
        activity.topTab.setIndicatorOffset(position, position < activity.fragments.size() - 1 ? positionOffset : -1);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        activity.topTab.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Selecting again on idle uses the last selected position, so the tab ends up correct even
        // if the scroll passed through other pages.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.selectTab(position);
        }
    }
}
