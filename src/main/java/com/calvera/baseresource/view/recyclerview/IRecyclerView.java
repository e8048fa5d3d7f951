/*
 * Gates refresh and load-more requests behind a shared loading flag and two switches, and passes
 * allowed requests to OnPullActionListener. Nothing here reacts to touches or scrolling, so other
 * code must call refresh or loadMore. onLoadComplete or onLoadFailed must follow each request to
 * clear the flag.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表：下拉刷新与上拉加载更多交给 OnPullActionListener，可关掉
 */
public class IRecyclerView extends RecyclerView {
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    /**
     * Shared by refresh and load-more, so either one blocks the other until it completes or fails.
     */
    public boolean loading;
    public OnPullActionListener pullActionListener;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnPullActionListener(OnPullActionListener listener) {
        pullActionListener = listener;
    }

    /**
     * 用户上拉到底
     */
    public void loadMore() {
        if (enableLoadMore && !loading && pullActionListener != null) {
            loading = true;
            pullActionListener.onLoadMore();
        }
    }

    /**
     * 用户下拉
     */
    public void refresh() {
        // Unlike loadMore, this ignores enableLoadMore, so a refresh is still possible after the
        // last page.
        if (enableRefresh && !loading && pullActionListener != null) {
            loading = true;
            pullActionListener.onRefresh();
        }
    }

    /**
     * 一页加载完；hasMore 为是否还能加载更多
     */
    public void onLoadComplete(boolean hasMore) {
        loading = false;
        // Overwrites the switch. A result with hasMore false turns load-more off even after
        // setEnableLoadMore(true), until a later completion passes true or the setter is called
        // again.
        enableLoadMore = hasMore;
    }

    public void onLoadFailed() {
        // Leaves enableLoadMore as it was, so the same page can be requested again.
        loading = false;
    }

    public interface OnPullActionListener {
        void onRefresh();

        void onLoadMore();
    }
}
