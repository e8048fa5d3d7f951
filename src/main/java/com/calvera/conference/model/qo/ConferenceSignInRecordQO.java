/*
 * Query for a user's sign-in records; fetchConference is a primitive that defaults to false,
 * unlike ConferenceQO's boxed flags, and conferenceQO nests a further query that is null until
 * set.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceSignInRecordQO extends BaseQO {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public boolean fetchConference;

    public void setFetchConference(boolean fetchConference) {
        this.fetchConference = fetchConference;
    }
    public ConferenceQO conferenceQO;

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }
}
