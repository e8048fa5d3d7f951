/*
 * Turns pull gestures on the activity list into requests through ActiveActivity.loadData. A pull
 * up asks for the page after pageNo. A pull down asks for page 1 and clears the selection;
 * ActiveListListener then sets the selection again from the first-page result.
 */
package app.active.listener;

import android.widget.ListView;

import com.calvera.activity.ui.ActiveActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;

/**
 * Activity list refresh listener
 */
public class ActiveRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ActiveActivity activity;

    public ActiveRefreshListener(ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is not changed here; the request only asks for pageNo + 1.
        ActiveActivity.loadData(activity, activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ActiveActivity.loadData(activity,1);
        activity.selectedPosition = -1;
    }
}
