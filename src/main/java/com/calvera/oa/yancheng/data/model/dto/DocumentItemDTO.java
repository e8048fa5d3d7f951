/*
 * Read-only list entry with getters for six string fields, plus the string id inherited from
 * StringIdBaseEntity; nothing in the class sets them.
 */
package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 公文列表条目
 */
public class DocumentItemDTO extends StringIdBaseEntity {
    private String title;
    private String documentStatus;
    /**
     * Both dates are strings, so their format is whatever the source supplies and any ordering by
     * date is left to callers.
     */
    private String acceptedDate;
    private String draftDate;
    private String executePersonNames;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getAcceptedDate() {
        return acceptedDate;
    }

    public String getDraftDate() {
        return draftDate;
    }

    public String getExecutePersonNames() {
        return executePersonNames;
    }

    public String getIcon() {
        return icon;
    }
}
