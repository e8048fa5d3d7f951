package com.calvera.conference.model.qo;

import com.calvera.conference.model.command.user.OperateSignInCommand;

/**
 * 直播人脸签到：人脸识别得到的图片与参与方式
 */
public class FaceConfLiveSignQO extends OperateSignInCommand {
}
