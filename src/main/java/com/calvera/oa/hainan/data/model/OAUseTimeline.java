/*
 * Serializable timeline entry made of a name plus a business begin and end date.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class OAUseTimeline implements Serializable {
    private String name;
    /**
     * Both dates stay as text, and no check here ensures the begin date comes before the end date.
     */
    private String businessBeginDate;
    private String businessEndDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
