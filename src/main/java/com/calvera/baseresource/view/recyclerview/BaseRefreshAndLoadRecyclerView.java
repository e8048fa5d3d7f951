package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可下拉刷新、上拉加载更多的列表，两者交给 OnRefreshAndLoadListener
 */
public class BaseRefreshAndLoadRecyclerView extends RecyclerView {
    public OnRefreshAndLoadListener listener;
    public boolean hasMore = true;

    public BaseRefreshAndLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshAndLoadListener(OnRefreshAndLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 用户下拉
     */
    public void refresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * 用户上拉到底：还有下一页时加载
     */
    public void loadMore() {
        if (listener != null && hasMore) {
            listener.onLoadMore();
        }
    }

    public interface OnRefreshAndLoadListener {
        void onLoadMore();

        void onRefresh();
    }
}
