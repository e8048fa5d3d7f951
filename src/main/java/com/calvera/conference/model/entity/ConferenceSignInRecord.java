/*
 * Public fields describe the attendee and the sign event; only createDate has a getter, and
 * signStatus stays an unparsed string.
 */
package com.calvera.conference.model.entity;

import java.util.Date;

/**
 * 一名参会人员的签到（签退）记录
 */
public class ConferenceSignInRecord {
    public String id;
    public String name;
    public String mobile;
    public String unitName;
    public String professionName;
    public String signStatus;
    public Date signTime;
    public String remark;
    public Date createDate;

    public Date getCreateDate() {
        return createDate;
    }
}
