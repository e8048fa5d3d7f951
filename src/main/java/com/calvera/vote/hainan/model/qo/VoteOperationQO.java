/*
 * Submits individual votes. electoralMeetingId and positionId pick the ballot, and voteDetails
 * carries one VoteOperationInnerQO per candidate.
 */
package com.calvera.vote.hainan.model.qo;

import java.util.List;

/**
 * 提交对每位候选人的投票
 */
public class VoteOperationQO {
    private String electoralMeetingId;
    private String positionId;
    private List<VoteOperationInnerQO> voteDetails;

    public String getElectoralMeetingId() {
        return electoralMeetingId;
    }

    public void setElectoralMeetingId(String electoralMeetingId) {
        this.electoralMeetingId = electoralMeetingId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public List<VoteOperationInnerQO> getVoteDetails() {
        return voteDetails;
    }

    /**
     * The setter stores the caller's list reference, so later changes to that list show up in this
     * object too.
     */
    public void setVoteDetails(List<VoteOperationInnerQO> voteDetails) {
        this.voteDetails = voteDetails;
    }
}
