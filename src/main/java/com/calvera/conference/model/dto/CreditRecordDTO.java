/*
 * Credit record with a conference name, begin and end dates and a remark, exposed as public fields
 * and through getters, with no setters.
 */
package com.calvera.conference.model.dto;

import java.util.Date;

public class CreditRecordDTO {

    public String conferenceName;

    public String getConferenceName() {
        return conferenceName;
    }

    public Date beginDate;

    public Date getBeginDate() {
        return beginDate;
    }

    public Date endDate;

    public Date getEndDate() {
        return endDate;
    }

    public String remark;

    public String getRemark() {
        return remark;
    }
}
