/*
 * Holds one election meeting for list and detail screens. It carries the meeting name, the period,
 * the meeting and sign-in time windows, a cover image, a type label, the host unit and two display
 * flags. Only getters are declared, so nothing in this class changes a value once it is filled.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;

/**
 * 选举会议
 */
public class ElectionCampaignBaseInfo {
    private String id;
    private String meetingName;
    private String periodTimeName;
    private Date meetingStartTime;
    private Date meetingEndTime;
    /**
     * The sign-in window is separate from the meeting window, and nothing here checks that either
     * start comes before its end.
     */
    private Date signInStartTime;
    private Date signInEndTime;
    private Image firstPageImage;
    private String meetingTypeStr;
    private String mainUnitName;
    private boolean canSeeDetails;
    private boolean showTop;

    public String getId() {
        return id;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getPeriodTimeName() {
        return periodTimeName;
    }

    public Date getMeetingStartTime() {
        return meetingStartTime;
    }

    public Date getMeetingEndTime() {
        return meetingEndTime;
    }

    public Date getSignInStartTime() {
        return signInStartTime;
    }

    public Date getSignInEndTime() {
        return signInEndTime;
    }

    public Image getFirstPageImage() {
        return firstPageImage;
    }

    public String getMeetingTypeStr() {
        return meetingTypeStr;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public boolean isCanSeeDetails() {
        return canSeeDetails;
    }

    public boolean isShowTop() {
        return showTop;
    }
}
