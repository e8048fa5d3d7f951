/*
 * Request body holding an exam id and a status string, each stored by a plain setter without
 * checks.
 */
package com.calvera.exam.online.model.command;

/**
 * 进入(in)或离开(out)考试页面的记录
 */
public class CreateOfflineExamExitRecordCommand {
    public String offlineExamId;
    public String status;

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
