/*
 * Query object for document lists. It adds a business type, a query type and two creation-date
 * bounds to BaseQO<String>, with plain accessors.
 */
package com.calvera.oa.hainan.simple.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

public class DocumentQO extends BaseQO<String> {

    private String businessType;

    private String queryType;

    /**
     * The Date is stored by reference; the setter does not copy it, so later changes to the
     * caller's Date object show up here.
     */
    private Date gtCreateDate;

    private Date ltCreateDate;

    public String getBusinessType() {
        return businessType;
    }

    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public Date getLtCreateDate() {
        return ltCreateDate;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
