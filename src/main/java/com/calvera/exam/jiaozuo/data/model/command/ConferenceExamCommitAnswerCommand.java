package com.calvera.exam.jiaozuo.data.model.command;

import java.util.HashMap;

/**
 * 提交会议考试答卷
 */
public class ConferenceExamCommitAnswerCommand {
    public String conferenceId;
    public HashMap<String, String> userAnswerMap;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}
