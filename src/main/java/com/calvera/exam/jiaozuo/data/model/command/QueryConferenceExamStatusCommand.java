package com.calvera.exam.jiaozuo.data.model.command;

import app.data.AppContext;

/**
 * 查询会议考试状态
 */
public class QueryConferenceExamStatusCommand {
    // the signed-in user, whose exam this is
    public String userId = AppContext.getInstance().getUserId();
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
