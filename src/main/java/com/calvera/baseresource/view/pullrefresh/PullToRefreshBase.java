/*
 * Wraps one content view, built by the subclass, in a SwipeRefreshLayout and routes two events to
 * an OnRefreshListener. The swipe gesture or startRefresh calls onPullDownToRefresh, and
 * onReachEnd, which a subclass calls when its content hits the bottom, calls onPullUpToRefresh.
 * Both paths share the refreshing flag. A pull-up is refused while the flag is set, and only
 * onRefreshComplete clears it, whether called directly or through the two finish methods. Callers
 * must finish each load, or no further pull-up will start.
 */
package com.calvera.baseresource.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新、上拉加载的容器：下拉时 onPullDownToRefresh，内容滑到底部时 onPullUpToRefresh
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {
    public final T refreshableView;
    /**
     * Public and also set through setOnRefreshListener(OnRefreshListener). SwipeRefreshLayout's
     * own listener is installed in the constructor and forwards to this field.
     */
    public OnRefreshListener<T> refreshListener;
    /**
     * 为 false 时不再上拉加载
     */
    public boolean pullUpEnabled = true;
    /**
     * Set true whenever a load starts, and set false only in onRefreshComplete.
     */
    public boolean refreshing;
    /**
     * 为 false 时已无更多数据，不再上拉加载
     */
    public boolean hasMoreData = true;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public String lastUpdatedLabel;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createRefreshableView runs inside this constructor, before the subclass's own field
        // initialisers, so it must not rely on subclass fields.
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This call uses the parent's overload that takes SwipeRefreshLayout.OnRefreshListener.
        // The overload that takes OnRefreshListener<T> only stores the field, so neither replaces
        // the other.
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the listener runs, so reaching the bottom during a pull-down does not
                // also start a pull-up.
                refreshing = true;
                if (refreshListener != null) {
                    refreshListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        });
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return refreshableView;
    }

    /**
     * 内容已到底部：未在加载且可上拉时加载下一页
     */
    protected void onReachEnd() {
        // Reaching the bottom fires repeatedly while scrolling. These four checks mean the
        // listener is called at most once per load, and never after setHasMoreData(false).
        if (pullUpEnabled && hasMoreData && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onPullUpToRefresh(this);
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    /**
     * Clears both the flag and the spinner. Both finish methods come here, so either one ends
     * whichever load is running.
     */
    public void onRefreshComplete() {
        refreshing = false;
        setRefreshing(false);
    }

    public void setScrollLoadEnabled(boolean enabled) {
        pullUpEnabled = enabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        // setEnabled turns off the swipe gesture only; startRefresh and onReachEnd do not check
        // it.
        setEnabled(enabled);
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void setLastUpdatedLabel(String label) {
        lastUpdatedLabel = label;
    }

    public void finishPullDownRefresh() {
        onRefreshComplete();
    }

    public void finishPullUpRefresh() {
        onRefreshComplete();
    }

    /**
     * delay 毫秒后开始下拉刷新，如同用户下拉
     */
    public void startRefresh(final boolean showIndicator, long delay) {
        // Runs on the main thread after delay ms. With showIndicator false the flag is still set
        // and the listener still called; only the spinner stays hidden.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                setRefreshing(showIndicator);
                if (refreshListener != null) {
                    refreshListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        }, delay);
    }

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
