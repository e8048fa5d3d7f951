/*
 * Request body with two fields, courseId and idCard, each set directly or through its setter.
 */
package com.calvera.valrerix.data.model.command;

/**
 * 查询项目的学习卡
 */
public class GetCardInfoCommand {
    public String courseId;
    public String idCard;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
