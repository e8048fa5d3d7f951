/*
 * Plain holder, not a BaseCommand, pairing a conference id with an int watch time; the int
 * defaults to 0 until it is set.
 */
package com.calvera.conference.model.command.user;

/**
 * 上传直播观看总时长（秒）
 */
public class ModifyConferenceLiveWatchTimeCommand {
    public String conferenceId;
    public int liveWatchTime;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setLiveWatchTime(int liveWatchTime) {
        this.liveWatchTime = liveWatchTime;
    }
}
