/*
 * One candidate on a ballot: identity, unit and photo, this voter's current choice as three
 * booleans, and the vote tallies. Getters only.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 候选人：本人的投票与各项票数
 */
public class VoteOperationCandidateInfo {
    private String userId;
    private String userName;
    private String gender;
    private String titleName;
    private String unitId;
    private String unitName;
    private Image headImage;
    /**
     * Approved, disapproved and abstain are three independent flags, and nothing in this class
     * makes them mutually exclusive, so readers decide how to treat a combination.
     */
    private boolean approved;
    private boolean disapproved;
    private boolean abstain;
    /**
     * Counts are held as strings rather than numbers, so any arithmetic on them needs parsing
     * first.
     */
    private String approvedCount;
    private String disapprovedCount;
    private String abstainCount;
    private boolean electedOrNot;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isDisapproved() {
        return disapproved;
    }

    public boolean isAbstain() {
        return abstain;
    }

    public String getApprovedCount() {
        return approvedCount;
    }

    public String getDisapprovedCount() {
        return disapprovedCount;
    }

    public String getAbstainCount() {
        return abstainCount;
    }

    public boolean isElectedOrNot() {
        return electedOrNot;
    }
}
