/*
 * Ends both the pull-to-refresh and load-more animations of a SmartRefreshLayout after a page
 * request, and turns off further loading once the page reports it is the last.
 */
package app.common.util.page;

import com.calvera.baselibrary.model.common.SimplePage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 一页加载完后收起刷新布局；最后一页时不再加载更多
 */
public final class PageUtilKt {
    private PageUtilKt() {
    }

    public static void finishPageLoad(SimplePage page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(success);
        // The delay in milliseconds applies to load-more only, and the third argument tells the
        // layout there is no more data.
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }
}
