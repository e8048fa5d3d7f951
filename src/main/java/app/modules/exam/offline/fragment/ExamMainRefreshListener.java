/*
 * Connects the pull-to-refresh list to paging. Pulling down asks for page 1, and pulling up asks
 * for the page after fragment.pageNo.
 */
package app.modules.exam.offline.fragment;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.exam.offline.fragment.ExamMainFragment;

/**
 * 下拉从第 1 页查询，上拉查询下一页
 */
public class ExamMainRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ExamMainFragment fragment;

    public ExamMainRefreshListener(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ExamMainFragment.requestPracticePage(fragment, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, with pageNo at 3 this requests page 4.
        ExamMainFragment.requestPracticePage(fragment, fragment.pageNo + 1);
    }
}
