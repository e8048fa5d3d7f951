/*
 * Query object extending BaseQO<String> with two string filters, queryType and organizationType.
 * The setters assign them without any validation, so null or empty values are kept.
 */
package com.calvera.oa.hainan.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class OACommonPageQO extends BaseQO<String> {
    private String queryType;
    private String organizationType;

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
