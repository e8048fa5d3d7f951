/*
 * Command pairing a join record id with a sign-in status and a remark text; all three are public
 * strings with plain setters and no checks.
 */
package com.calvera.conference.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateSignRemarkCommand extends BaseCommand {

    public String signInStatus;

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String joinRecordId;

    public void setJoinRecordId(String joinRecordId) {
        this.joinRecordId = joinRecordId;
    }
}
