/*
 * Query object, a BaseQO keyed by String, that selects timeline entries by a type and a business
 * number; both are passed on unchecked.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class OAUseTimelineQO extends BaseQO<String> {
    private String type;
    private String businessNumber;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }
}
