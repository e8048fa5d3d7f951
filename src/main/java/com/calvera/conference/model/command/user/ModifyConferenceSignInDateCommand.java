/*
 * Command carrying a conference id with sign-in and sign-out time slot lists.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

public class ModifyConferenceSignInDateCommand extends BaseCommand {

    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    /**
     * Same nested shape as Conference.ApplyInfo.signInDates, where each slot is [start, end]; the
     * setter stores the given list itself.
     */
    public List<List<Date>> signInDates;

    public void setSignInDates(List<List<Date>> signInDates) {
        this.signInDates = signInDates;
    }

    public List<List<Date>> signOutDates;

    public void setSignOutDates(List<List<Date>> signOutDates) {
        this.signOutDates = signOutDates;
    }
}
