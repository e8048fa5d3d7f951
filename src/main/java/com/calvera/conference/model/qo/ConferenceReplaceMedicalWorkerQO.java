/*
 * Query holding a single queryParam string, stored unchanged by its setter.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceReplaceMedicalWorkerQO extends BaseQO {
    public String queryParam;

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}
