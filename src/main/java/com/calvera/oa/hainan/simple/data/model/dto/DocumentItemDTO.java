/*
 * One row of a document list: title, status text, creation time as a Date, icon address, type, and
 * the names of the current handlers as one string. Only getters are declared, so the fields are
 * set from outside and any of them may be null.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 公文列表项
 */
public class DocumentItemDTO extends StringIdBaseEntity {
    private String homeIndexTitle;
    private String documentStatus;
    private Date createDate;
    private String iconUrl;
    private String type;
    private String currentExecuteBasicPersonNames;

    public String getHomeIndexTitle() {
        return homeIndexTitle;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public String getCurrentExecuteBasicPersonNames() {
        return currentExecuteBasicPersonNames;
    }
}
