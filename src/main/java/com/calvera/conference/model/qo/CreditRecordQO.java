/*
 * Query holding one status string, null when never set.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class CreditRecordQO extends BaseQO {

    public String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
