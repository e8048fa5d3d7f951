/*
 * Request body holding only a courseId, set directly or through setCourseId.
 */
package com.calvera.valrerix.data.model.command;

/**
 * 查询华医网注册状态
 */
public class CheckValrerixStatusCommand {
    public String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
