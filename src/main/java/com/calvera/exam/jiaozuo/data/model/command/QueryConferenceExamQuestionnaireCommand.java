/*
 * Paper query naming only the conference, with no user id.
 */
package com.calvera.exam.jiaozuo.data.model.command;

/**
 * 会议考试试卷查询
 */
public class QueryConferenceExamQuestionnaireCommand {
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
