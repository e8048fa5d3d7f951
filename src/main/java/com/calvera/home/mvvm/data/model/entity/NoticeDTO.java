/*
 * Data holder for one notice message: its numeric id, type, text, creation time and the Android
 * route that opens it.
 */
package com.calvera.home.mvvm.data.model.entity;

/**
 * 消息通知
 */
public class NoticeDTO {
    /**
     * Primitive long, so a missing id reads as zero; the same type NoticeSingleCommand uses for
     * its id.
     */
    private long id;
    private String msgType;
    private String message;
    /**
     * A mutable java.util.Date that is stored and returned by reference, so a caller that changes
     * it also changes this object.
     */
    private java.util.Date createDate;
    private String androidRouter;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public java.util.Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(java.util.Date createDate) {
        this.createDate = createDate;
    }

    public String getAndroidRouter() {
        return androidRouter;
    }

    public void setAndroidRouter(String androidRouter) {
        this.androidRouter = androidRouter;
    }
}
