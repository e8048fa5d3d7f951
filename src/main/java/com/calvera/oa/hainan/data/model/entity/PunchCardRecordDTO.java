package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

/**
 * Serializable row with public fields: a user id, a person name, two status strings and an array
 * of business status strings.
 */
public class PunchCardRecordDTO implements Serializable {
    public String userId;
    public String punchCardPersonName;
    public String workPunchStatus;
    public String offPunchStatus;
    public String[] businessStatus;
}
