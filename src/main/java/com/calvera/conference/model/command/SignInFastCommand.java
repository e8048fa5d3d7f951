/*
 * Command with two public strings, a conference id and a join type, each also set through its own
 * setter.
 */
package com.calvera.conference.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class SignInFastCommand extends BaseCommand {
    public String conferenceId;
    public String joinType;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }
}
