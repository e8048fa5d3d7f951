package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry here): the layout
 * that the refresh and load-more listeners receive.
 */
public interface RefreshLayout {
}
