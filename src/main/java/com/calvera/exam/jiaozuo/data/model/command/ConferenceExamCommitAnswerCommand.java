/*
 * Hand-in request for a conference exam: the user id, read from AppContext once at construction,
 * plus the conference id and answer map set afterwards.
 */
package com.calvera.exam.jiaozuo.data.model.command;

import app.data.AppContext;

import java.util.HashMap;

/**
 * 提交会议考试答卷
 */
public class ConferenceExamCommitAnswerCommand {
    // the signed-in user, whose exam this is
    public String userId = AppContext.getInstance().getUserId();
    public String conferenceId;
    public HashMap<String, String> userAnswerMap;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
