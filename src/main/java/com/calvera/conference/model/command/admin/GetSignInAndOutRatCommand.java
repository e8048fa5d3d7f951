/*
 * Command carrying one conference id for a GetSignInAndOutRat request; the setter only assigns the
 * field.
 */
package com.calvera.conference.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

public class GetSignInAndOutRatCommand extends BaseCommand {

    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
