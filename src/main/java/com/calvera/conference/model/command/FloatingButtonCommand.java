/*
 * Command carrying only a conferenceId, which can be set through the setter or the public field.
 */
package com.calvera.conference.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class FloatingButtonCommand extends BaseCommand {

    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
