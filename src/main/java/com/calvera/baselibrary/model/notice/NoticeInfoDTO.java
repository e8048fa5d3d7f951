package com.calvera.baselibrary.model.notice;

/**
 * 未读消息数
 */
public class NoticeInfoDTO {
}
