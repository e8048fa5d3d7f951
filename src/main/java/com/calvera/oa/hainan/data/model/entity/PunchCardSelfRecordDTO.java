package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

/**
 * Serializable row with public fields: a date and a weekday as strings, two statuses and an array
 * of business status strings.
 */
public class PunchCardSelfRecordDTO implements Serializable {
    public String dateStr;
    public String weekStr;
    public String workPunchStatus;
    public String offPunchStatus;
    public String[] businessStatus;
}
