/*
 * ConfRoomListFragment writes conferenceId directly, because there is no setter.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceRoomQO extends BaseQO {
    public String conferenceId;
}
