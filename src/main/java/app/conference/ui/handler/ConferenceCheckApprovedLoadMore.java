/*
 * Drives paging for the approved-review list. Pull-to-refresh reloads page 1, and load-more asks
 * for the page after the view model's current pageNo; both reuse the view model's current query.
 */
package app.conference.ui.handler;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.ConferenceCheckApprovedActivity;

/**
 * 会议审核通过加载更多
 */
public class ConferenceCheckApprovedLoadMore implements BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener {

    public final ConferenceCheckApprovedActivity activity;

    public ConferenceCheckApprovedLoadMore(ConferenceCheckApprovedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // With pageNo 3 this requests page 4. pageNo is only read here, so it advances only when
        // loadData updates it.
        activity.loadData(activity.vm.pageNo + 1, activity.vm.query);
    }

    @Override
    public void onRefresh() {

        activity.loadData(1, activity.vm.query);
    }
}
