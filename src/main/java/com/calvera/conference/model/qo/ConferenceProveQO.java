/*
 * Query with projectId, type and userId; userId has no setter and must be written to the public
 * field.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceProveQO extends BaseQO {
    public String projectId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
    public String type;
    public String userId;

    public void setType(String type) {
        this.type = type;
    }
}
