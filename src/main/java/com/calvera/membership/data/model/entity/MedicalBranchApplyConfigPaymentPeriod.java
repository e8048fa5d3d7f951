/*
 * Holds a payment period's id and the text shown for it, with getters only.
 */
package com.calvera.membership.data.model.entity;

/**
 * 会费服务期
 */
public class MedicalBranchApplyConfigPaymentPeriod {
    public String id;
    public String showJoinStr;

    public String getId() {
        return id;
    }

    public String getShowJoinStr() {
        return showJoinStr;
    }
}
