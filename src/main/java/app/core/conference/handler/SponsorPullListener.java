/*
 * Turns pull gestures on the sponsor list into page loads on MySponsorActivity.
 */
package app.core.conference.handler;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.ui.MySponsorActivity;

/**
 * 我的赞助：下拉从第一页重新加载，上拉加载下一页
 */
public class SponsorPullListener implements IRecyclerView.OnPullActionListener {
    private final MySponsorActivity activity;

    public SponsorPullListener(MySponsorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // The next page is computed from the activity's current pageNo, so it depends on the
        // activity keeping pageNo current.
        activity.loadPage(activity.pageNo + 1);
    }
}
