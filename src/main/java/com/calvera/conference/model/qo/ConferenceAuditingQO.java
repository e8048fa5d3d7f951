package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Query carrying a replaceId and an auditingResult, two strings that the setters store without any
 * check.
 */
public class ConferenceAuditingQO extends BaseQO {

    public String replaceId;

    public void setReplaceId(String replaceId) {
        this.replaceId = replaceId;
    }

    public String auditingResult;

    public void setAuditingResult(String auditingResult) {
        this.auditingResult = auditingResult;
    }
}
