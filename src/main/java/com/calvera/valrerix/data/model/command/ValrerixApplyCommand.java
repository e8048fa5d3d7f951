/*
 * Request body holding only projectId, set directly or through setProjectId.
 */
package com.calvera.valrerix.data.model.command;

/**
 * 申请华医网项目
 */
public class ValrerixApplyCommand {
    public String projectId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
