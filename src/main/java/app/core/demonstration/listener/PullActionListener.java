/*
 * Turns pull gestures on the member hint list into page loads on MemberHintActivity.
 */
package app.core.demonstration.listener;

import com.calvera.baseresource.view.recyclerview.PullRecyclerView;
import com.calvera.demonstration.ui.MemberHintActivity;

/**
 * 会员提示列表：刷新取第一页，加载更多取下一页
 */
public class PullActionListener implements PullRecyclerView.OnPullActionListener {
    public final MemberHintActivity activity;

    public PullActionListener(MemberHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // The next page comes from the activity's current page field.
        activity.loadPage(activity.page + 1);
    }
}
