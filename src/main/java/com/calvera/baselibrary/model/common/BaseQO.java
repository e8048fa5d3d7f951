/*
 * Common query base: a typed id, a result type and paging numbers. Other query classes extend it.
 */
package com.calvera.baselibrary.model.common;

/**
 * 通用查询参数：id、结果类型与分页
 */
public class BaseQO<T> {
    /**
     * Result type names for the query: a page, a full list, a single item or a count. ORDER_DESC
     * is a sort direction name.
     */
    public static final String RESULT_TYPE_PAGINATION = "pagination";
    public static final String RESULT_TYPE_LIST = "list";
    public static final String RESULT_TYPE_UNIQUE = "unique";
    public static final String RESULT_TYPE_COUNT = "count";
    public static final String ORDER_DESC = "desc";

    /**
     * The generic type T lets subclasses choose the id type. All shown subclasses use String.
     */
    private T id;
    private String resultType;
    /**
     * pageNo and pageSize are boxed Integers, so they stay null when the caller does not page.
     */
    private Integer pageNo;
    private Integer pageSize;

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
