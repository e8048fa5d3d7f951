/*
 * Holds one page of results: its list, its page number, the next page number and whether more
 * pages follow. isFirst is worked out from the page number alone, so 1, 0 and negative numbers all
 * count as first.
 */
package com.calvera.bind.model;

import java.util.List;

/**
 * 一页数据：页号（从 1 起）、是否还有下一页
 */
public class Page<T> {
    private List<T> list;
    private final long index;
    private final boolean hasMore;
    /**
     * Not final; stays 0 when the three-argument constructor is used.
     */
    private long next;

    public Page(List<T> list, long index, boolean hasMore) {
        this.list = list;
        this.index = index;
        this.hasMore = hasMore;
    }

    /**
     * 一页数据与下一页的页号；第一页由页号算出
     */
    public Page(List<T> list, long index, long next, boolean first, boolean hasMore) {
        this(list, index, hasMore);
        this.next = next;
    }

    public Page(long index, long next, boolean first, boolean hasMore) {
        // The list starts null, and setList can fill it later.
        this(null, index, next, first, hasMore);
    }

    public long getNext() {
        return next;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public long getIndex() {
        return index;
    }

    public boolean isFirst() {
        // For example, index 1 or 0 is first, and index 2 is not.
        return index <= 1;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
