/*
 * Read-only view of one record: the fields are public, the getters only return them, and any field
 * never set reads as null.
 */
package com.calvera.valrerix.data.model.entity;

/**
 * 华医网学习记录
 */
public class ValrerixApplyRecordDTO {
    public String id;
    public String projectId;
    public String projectName;
    /**
     * scoreType and score, like the date and the status, are plain text; nothing here parses or
     * checks them.
     */
    public String scoreType;
    public String score;
    public String effectiveDate;
    public String status;

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getScore() {
        return score;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getStatus() {
        return status;
    }
}
