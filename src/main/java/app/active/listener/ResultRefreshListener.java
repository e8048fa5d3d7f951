/*
 * Maps pull gestures on the result list to loadResults calls for the activity's activeId. A pull
 * up asks for the next page, and a pull down asks for page 1.
 */
package app.active.listener;

import android.widget.ListView;

import com.calvera.activity.ui.ActiveResultActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;

public class ResultRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ActiveResultActivity activity;

    public ResultRefreshListener(ActiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Load the next page
        activity.loadResults(activity.activeId, ++activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reload from the first page
        activity.pageNo = 1;
        activity.loadResults(activity.activeId, activity.pageNo);
    }
}
