/*
 * Query keyed by one conference id, set through the setter or the public field.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferemceReplaceUserQO extends BaseQO {
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
