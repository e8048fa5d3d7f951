/*
 * Minimum page data that paging code needs to decide whether to load more.
 */
package com.calvera.baselibrary.model.common;

/**
 * 翻页所需的页信息
 */
public interface SimplePage {
    boolean isLastPage();

    int getNextPage();
}
