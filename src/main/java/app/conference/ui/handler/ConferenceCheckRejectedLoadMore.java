/*
 * Drives paging for the rejected-review list. Refresh reloads page 1, and load-more requests
 * pageNo + 1; both reuse the view model's current query.
 */
package app.conference.ui.handler;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.ConferenceCheckRejectedActivity;

/**
 * 查看被拒的上拉监听
 */
public class ConferenceCheckRejectedLoadMore implements BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener {

    public final ConferenceCheckRejectedActivity activity;

    public ConferenceCheckRejectedLoadMore(ConferenceCheckRejectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {

        // With pageNo 2 this loads page 3. The page number itself is not changed here.
        activity.loadData(activity.vm.pageNo + 1, activity.vm.query);
    }

    @Override
    public void onRefresh() {

        activity.loadData(1, activity.vm.query);
    }
}
