/*
 * Static helpers: one builds a router request for a fragment page from its class, and the other
 * ends refresh and load-more on a list once a page arrives.
 */
package d.support.ui.helper;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import router.RouteRequest;
import router.Router2;

/**
 * 页面跳转与列表刷新的帮助方法
 */
public class CommonHelper {

    /**
     * 打开 Fragment 页面的请求，结果以 requestCode 返回
     */
    public static RouteRequest fragmentRequest(Class<?> fragmentClass, int requestCode) {
        // getCanonicalName returns null for local and anonymous classes, so pass a top-level or
        // member class.
        return Router2.build(fragmentClass.getCanonicalName()).setRequestCode(requestCode);
    }

    /**
     * 第一页加载完：结束刷新；最后一页时不再加载更多
     */
    public static void finishRefresh(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(success);
        // The last argument is page.isLastPage(), which turns load-more off once the last page is
        // reached.
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }
}
