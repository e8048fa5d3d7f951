/*
 * Query holding a conference id and an auditing status string, each with a plain setter; unset
 * values stay null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceAdminAuditingQO extends BaseQO {
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
    public String auditingStatus;

    public void setAuditingStatus(String auditingStatus) {
        this.auditingStatus = auditingStatus;
    }
}
