/*
 * Entity for one work conference. The detail page shows voting only when type is voteConference
 * and shows the attendee scan only when managers holds the current user.
 */
package com.calvera.conferencework.model.entity;

import java.util.List;

/**
 * 工作会议详情
 */
public class WorkConfDetail {
    public String id;
    public String name;
    public String address;
    /**
     * workConference（工作会议）或 voteConference（投票选举）
     */
    public String type;
    /**
     * 会议管理员的用户 id，可扫参会人的签到码
     */
    public List<String> managers;
}
