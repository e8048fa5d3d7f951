/*
 * Tab click handler on the favourites screen that moves the view pager to the tapped tab's index
 * without the page animation.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.user.ui.common.MyFavouriteActivity;

/**
 * 我的收藏-->点击TAB
 */
public class TabSelectListener implements TopTab.OnTabSelectListener {

    public final MyFavouriteActivity activity;

    public TabSelectListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int tabIndex) {
        activity.viewPager.setCurrentItem(tabIndex, false);
    }
}
