/*
 * Query object on top of BaseQO with String ids, filled through setters and read back through the
 * matching getters.
 */
package com.calvera.oa.yancheng.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 公文查询：标题、公文类型与创建日期范围
 */
public class DocumentQO extends BaseQO<String> {
    private String title;
    private String businessType;
    /**
     * gtCreateDate and ltCreateDate hold the two ends of the creation-date range. Nothing here
     * checks that they are set or in order.
     */
    private Date gtCreateDate;
    private Date ltCreateDate;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * The Date is stored by reference, so later changes to the caller's Date object also change
     * this query.
     */
    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public String getTitle() {
        return title;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public Date getLtCreateDate() {
        return ltCreateDate;
    }
}
