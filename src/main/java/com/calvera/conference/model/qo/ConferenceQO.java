/*
 * The boxed Boolean fetch flags stay null unless set, so null, true and false remain three
 * distinct states; ConferenceSignInRecordQO can embed one of these as a nested query.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceQO extends BaseQO {

    public Boolean fetchImages;

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public Boolean fetchManagers;

    public void setFetchManagers(Boolean fetchManagers) {
        this.fetchManagers = fetchManagers;
    }

    public String loginUserId;

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Boolean fetchJoinStatus;

    public void setFetchJoinStatus(Boolean fetchJoinStatus) {
        this.fetchJoinStatus = fetchJoinStatus;
    }
}
