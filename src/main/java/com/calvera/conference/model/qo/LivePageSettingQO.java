/*
 * Holds only a conferenceId beyond what BaseQO carries, assigned through setConferenceId.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议直播页的标签配置
 */
public class LivePageSettingQO extends BaseQO {
    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
