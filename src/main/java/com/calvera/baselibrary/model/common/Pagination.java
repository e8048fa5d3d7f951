/*
 * One page of results with its position, plus derived first, last and next page values. It
 * implements SimplePage so paging code needs only isLastPage and getNextPage.
 */
package com.calvera.baselibrary.model.common;

import java.util.List;

/**
 * 一页数据：列表、页码、每页条数、总数及前后页信息
 */
public class Pagination<T> implements SimplePage {
    private List<T> list;
    private int pageNo;
    private int pageSize;
    private int totalCount;
    private int nextPage;
    private boolean firstPage;
    private boolean lastPage;

    /**
     * Leaves every number 0, the flags false and the list null.
     */
    public Pagination() {
    }

    public Pagination(int pageNo, int pageSize, int totalCount, List<T> list) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.list = list;
        // Any pageNo of 1 or below counts as the first page.
        firstPage = pageNo <= 1;
        // Multiplies as long so a large product cannot wrap negative. With page 3, size 20 and
        // total 45, 60 >= 45, so this is the last page.
        lastPage = (long) pageNo * pageSize >= totalCount;
        // On the last page the next page repeats the current one, and never goes beyond it. Page 2
        // of that example gives 3.
        nextPage = lastPage ? pageNo : pageNo + 1;
    }

    public List<T> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
