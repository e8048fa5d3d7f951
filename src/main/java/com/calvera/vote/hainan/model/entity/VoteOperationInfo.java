/*
 * Describes voting on one position. It holds the title, whether this user may vote or oversee, the
 * elected-count limits, the election and meeting time windows, a status code, an optional
 * loading-dialog message, rule text and two lists. The candidate list holds
 * VoteOperationCandidateInfo, and the unit list holds VoteOperationUnitInfo caps linked to
 * candidates by unitId. Only getters are declared.
 */
package com.calvera.vote.hainan.model.entity;

import java.util.Date;
import java.util.List;

/**
 * 一个职位的投票：时间、状态、限额、规则与候选人
 */
public class VoteOperationInfo {
    private String title;
    private String positionName;
    private boolean canVote;
    private boolean showNumberOfVotes;
    private boolean hasOversee;
    private boolean canOversee;
    private boolean supervisor;
    /**
     * Both limits are plain ints that default to zero when not filled, and this class does not
     * check that the minimum is at most the maximum.
     */
    private int electedCount;
    private int miniElectedCount;
    private String voteNotifyMsg;
    private Date electStartTime;
    private Date electEndTime;
    private Date meetingStartTime;
    private Date meetingEndTime;
    /**
     * An int status code whose values are not defined in this class.
     */
    private int voteStatus;
    private boolean showLoadDialog;
    private String loadDialogMsg;
    private boolean canSelectAllApprove;
    private String voteRuleStr;
    private List<VoteOperationCandidateInfo> electedPersonDTOS;
    /**
     * Each entry caps approval votes for the candidates whose unitId matches that entry's unitId.
     */
    private List<VoteOperationUnitInfo> electedUnitDTOS;

    public String getTitle() {
        return title;
    }

    public String getPositionName() {
        return positionName;
    }

    public boolean isCanVote() {
        return canVote;
    }

    public boolean isShowNumberOfVotes() {
        return showNumberOfVotes;
    }

    public boolean isHasOversee() {
        return hasOversee;
    }

    public boolean isCanOversee() {
        return canOversee;
    }

    public boolean isSupervisor() {
        return supervisor;
    }

    public int getElectedCount() {
        return electedCount;
    }

    public int getMiniElectedCount() {
        return miniElectedCount;
    }

    public String getVoteNotifyMsg() {
        return voteNotifyMsg;
    }

    public Date getElectStartTime() {
        return electStartTime;
    }

    public Date getElectEndTime() {
        return electEndTime;
    }

    public Date getMeetingStartTime() {
        return meetingStartTime;
    }

    public Date getMeetingEndTime() {
        return meetingEndTime;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public boolean isShowLoadDialog() {
        return showLoadDialog;
    }

    public String getLoadDialogMsg() {
        return loadDialogMsg;
    }

    public boolean isCanSelectAllApprove() {
        return canSelectAllApprove;
    }

    public String getVoteRuleStr() {
        return voteRuleStr;
    }

    public List<VoteOperationCandidateInfo> getElectedPersonDTOS() {
        return electedPersonDTOS;
    }

    public List<VoteOperationUnitInfo> getElectedUnitDTOS() {
        return electedUnitDTOS;
    }
}
