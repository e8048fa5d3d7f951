/*
 * Asks its OnPullActionListener for a refresh as soon as a non-null listener is set. It asks for
 * the next page whenever a scroll leaves the list unable to scroll further down. hasMore and
 * loading decide when a load may start, and loadComplete or loadFailed must follow each request to
 * clear loading.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可刷新、滑到底部加载更多的列表；设置监听后先刷新一次
 */
public class PullRecyclerView extends RecyclerView {
    public OnPullActionListener pullActionListener;
    /**
     * False until the first loadComplete, so scrolling cannot start a page load before the first
     * refresh reports back.
     */
    public boolean hasMore;
    public boolean loading;

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom edge is reached. The loading
                // flag stops repeated scroll events at the bottom from asking twice.
                if (hasMore && !loading && pullActionListener != null && !canScrollVertically(1)) {
                    loading = true;
                    pullActionListener.onLoadMore();
                }
            }
        });
    }

    public void setOnPullActionListener(OnPullActionListener listener) {
        pullActionListener = listener;
        if (listener != null) {
            // The refresh starts at once, so the listener must be ready to load when it is passed
            // in.
            refresh();
        }
    }

    /**
     * Expects a listener to be set. It starts a refresh even while another load is under way.
     */
    public void refresh() {
        loading = true;
        pullActionListener.onRefresh();
    }

    public void loadComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
    }

    public void loadFailed() {
        loading = false;
    }

    public interface OnPullActionListener {
        void onRefresh();

        void onLoadMore();
    }
}
