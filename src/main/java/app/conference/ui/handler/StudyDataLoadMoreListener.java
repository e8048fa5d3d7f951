/*
 * Pages the study data list. Refresh reloads page 1, and load-more asks the activity for the page
 * after its current pageNo, so pageNo 2 loads page 3.
 */
package app.conference.ui.handler;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.StudyDataDetailActivity;

/**
 * 学习界面加载更多监听器
 */
public class StudyDataLoadMoreListener implements BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener {

    public final StudyDataDetailActivity activity;

    public StudyDataLoadMoreListener(StudyDataDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        activity.loadData(activity.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        activity.loadData(1);
    }
}
