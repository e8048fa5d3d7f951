/*
 * Command with public conferenceId and userId strings and no setters.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ConfUserSignInCommand extends BaseCommand {
    public String conferenceId;
    public String userId;
}
