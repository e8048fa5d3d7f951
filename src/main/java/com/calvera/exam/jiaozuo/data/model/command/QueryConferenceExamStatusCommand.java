package com.calvera.exam.jiaozuo.data.model.command;

/**
 * 查询会议考试状态
 */
public class QueryConferenceExamStatusCommand {
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
