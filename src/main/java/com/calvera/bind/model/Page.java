package com.calvera.bind.model;

import java.util.List;

/**
 * 一页数据：页号（从 1 起）、是否还有下一页
 */
public class Page<T> {
    private final List<T> list;
    private final long index;
    private final boolean hasMore;

    public Page(List<T> list, long index, boolean hasMore) {
        this.list = list;
        this.index = index;
        this.hasMore = hasMore;
    }

    public List<T> getList() {
        return list;
    }

    public long getIndex() {
        return index;
    }

    public boolean isFirst() {
        return index <= 1;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
