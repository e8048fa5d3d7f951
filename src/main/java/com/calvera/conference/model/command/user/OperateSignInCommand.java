/*
 * Holder outside the BaseCommand hierarchy; FaceConfLiveSignQO extends it to reuse the same
 * conferenceId, imageId and joinType fields.
 */
package com.calvera.conference.model.command.user;

/**
 * 直播 / 回放签到：拍照签到的图片与参与方式（live、review）
 */
public class OperateSignInCommand {
    public String conferenceId;
    public String imageId;
    public String joinType;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }
}
