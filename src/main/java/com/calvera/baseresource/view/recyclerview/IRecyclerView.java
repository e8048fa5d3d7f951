package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表：可关掉下拉刷新与加载更多
 */
public class IRecyclerView extends RecyclerView {
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }
}
