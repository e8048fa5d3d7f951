/*
 * Command that carries only an audit id String, with a getter and setter, on top of BaseCommand.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class AssetsOutToBuyCommand extends BaseCommand {
    private String auditId;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }
}
