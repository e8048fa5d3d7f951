/*
 * Command for a conference order with the same fields, in the same order, as
 * ApplyJoinConferenceCommand, except that businessType takes the place of joinType.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateConferenceOrderCommand extends BaseCommand {

    public String conferenceId;

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String businessType;

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String staySituation;

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public String userRemark;

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Arrival and check-out dates are unchecked Strings, so the caller has to format them before
     * setting.
     */
    public String arrivalDate;

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String checkOutDate;

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }
}
