package app.common.util.text;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表的帮助方法
 */
public class StringUtils {
    /**
     * 第一页加载完：结束刷新；最后一页时不再加载更多
     */
    public static void finishRefresh(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }
}
