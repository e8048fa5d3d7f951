/*
 * Adds success and failure names to PullRecyclerView: onLoadSucceed and onLoadFailed forward to
 * loadComplete and loadFailed. loadMore lets callers ask for the next page by hand, under the same
 * hasMore and loading checks the scroll listener uses.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可刷新、加载更多的列表，以加载成功或失败结束一次加载
 */
public class BaseRefreshAndLoadRecyclerView extends PullRecyclerView {

    public BaseRefreshAndLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting the listener also triggers the parent's immediate refresh.
     */
    public void setOnRefreshAndLoadListener(OnRefreshAndLoadListener listener) {
        setOnPullActionListener(listener);
    }

    /**
     * 用户上拉到底：还有下一页时加载
     */
    public void loadMore() {
        if (pullActionListener != null && hasMore && !loading) {
            loading = true;
            pullActionListener.onLoadMore();
        }
    }

    /**
     * Must follow every refresh or page load. Until then loading stays true, and both loadMore and
     * scroll-triggered loads are ignored.
     */
    public void onLoadSucceed(boolean hasMore) {
        loadComplete(hasMore);
    }

    public void onLoadFailed() {
        loadFailed();
    }

    public interface OnRefreshAndLoadListener extends OnPullActionListener {
    }
}
