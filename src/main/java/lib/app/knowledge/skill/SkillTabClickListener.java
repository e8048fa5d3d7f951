/*
 * Tab taps jump the pager to the same index without a scroll animation; when the page changes, the
 * pager's page listener is notified as well.
 */
package lib.app.knowledge.skill;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.knowledge.skill.SkillDetailActivity;

/**
 * 技能详情--点击标签翻到对应页
 */
public class SkillTabClickListener implements TopTab.OnTabSelectListener {
    public final SkillDetailActivity activity;

    public SkillTabClickListener(SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabIndex) {
        activity.viewPager.setCurrentItem(tabIndex, false);
    }
}
