/*
 * Query scoped by a single userId, stored as given by setUserId.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceMineQO extends BaseQO {

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
