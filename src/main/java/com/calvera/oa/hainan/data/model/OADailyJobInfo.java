/*
 * Serializable bean for one listed job entry, holding its id, title, type, icon URL, creation
 * date, business time span, current executor names and document status. Every field is a String
 * with a plain getter and setter. Dates therefore arrive already formatted, and nothing here
 * parses, orders or validates them.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.Date;

public class OADailyJobInfo implements Serializable {
    private String id;
    private String title;
    private String type;
    private String iconUrl;
    /**
     * The creation date is kept as text, unlike the Date fields of some command classes, so
     * sorting or comparing entries by it requires the caller to parse it first.
     */
    private String createDate;
    private String businessBeginDate;
    private String businessEndDate;
    /**
     * One String holds every executor name, so several names arrive already joined; this class
     * never splits them.
     */
    private String currentExecuteBasicPersonNames;
    /**
     * Free-form String; no set of allowed status values is enforced here.
     */
    private String documentStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBusinessBeginDate() {
        return businessBeginDate;
    }

    public void setBusinessBeginDate(String businessBeginDate) {
        this.businessBeginDate = businessBeginDate;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getCurrentExecuteBasicPersonNames() {
        return currentExecuteBasicPersonNames;
    }

    public void setCurrentExecuteBasicPersonNames(String currentExecuteBasicPersonNames) {
        this.currentExecuteBasicPersonNames = currentExecuteBasicPersonNames;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }
}
