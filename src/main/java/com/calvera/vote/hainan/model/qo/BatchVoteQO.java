/*
 * Request to cast the same choice, voteSelect, for every candidate of one position in one meeting.
 * VoteOperationQO is the per-candidate alternative, sending one detail per candidate.
 */
package com.calvera.vote.hainan.model.qo;

/**
 * 对全部候选人投同一种票
 */
public class BatchVoteQO {
    private String electoralMeetingId;
    private String positionId;
    private String voteSelect;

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

    public String getVoteSelect() {
        return voteSelect;
    }

    public void setVoteSelect(String voteSelect) {
        this.voteSelect = voteSelect;
    }
}
