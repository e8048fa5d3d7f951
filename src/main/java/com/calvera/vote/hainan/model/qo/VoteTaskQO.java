/*
 * Query parameters for the voting screens, extending BaseQO with a String type argument. Meeting
 * and position ids select a ballot, while keyword and meetingType filter the meeting list. One
 * class serves several lookups, so each caller sets only the fields it needs and leaves the rest
 * null.
 */
package com.calvera.vote.hainan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 投票任务的查询：会议与职位；会议列表与会议中的选举也用它查
 */
public class VoteTaskQO extends BaseQO<String> {
    private String electoralMeetingId;
    private String positionId;
    private String keyword;
    private String meetingType;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMeetingType() {
        return meetingType;
    }

    /**
     * Takes a VoteConferenceType value, where an empty value stands for all types.
     */
    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }
}
