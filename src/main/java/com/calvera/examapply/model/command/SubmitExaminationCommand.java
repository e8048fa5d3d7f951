package com.calvera.examapply.model.command;

/**
 * 考试报名的提交/撤销命令
 */
public class SubmitExaminationCommand {
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
