/*
 * Turns the list's pull-to-refresh into a reload of page 1. Load-more requests the page after
 * fragment.pageNo, the last page number that PaginationResponseListener stored.
 */
package exam.online.main.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

public class FragmentRefreshListener implements BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener {

    private final OnlineExamMainFragment fragment;

    public FragmentRefreshListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        OnlineExamMainFragment.loadPage(fragment, fragment.pageNo + 1);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        OnlineExamMainFragment.loadPage(fragment, 1);
    }

}
