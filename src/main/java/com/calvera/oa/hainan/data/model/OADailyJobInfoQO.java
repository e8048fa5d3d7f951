/*
 * Query object extending BaseQO keyed by String. It filters job entries by title, a pair of
 * creation-date strings, a query type and an organization type.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class OADailyJobInfoQO extends BaseQO<String> {
    private String title;
    /**
     * gtCreateDate and ltCreateDate are both plain Strings; nothing here checks that either is
     * set, that their formats match, or how they relate to each other.
     */
    private String gtCreateDate;
    private String ltCreateDate;
    private String queryType;
    private String organizationType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGtCreateDate() {
        return gtCreateDate;
    }

    public void setGtCreateDate(String gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public String getLtCreateDate() {
        return ltCreateDate;
    }

    public void setLtCreateDate(String ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
