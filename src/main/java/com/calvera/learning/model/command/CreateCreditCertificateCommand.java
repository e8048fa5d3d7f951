/*
 * Request body to create a credit certificate for one project; type is passed as given and not
 * checked here.
 */
package com.calvera.learning.model.command;

/**
 * 创建学分证明
 */
public class CreateCreditCertificateCommand {
    public String projectId;
    public String type;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
