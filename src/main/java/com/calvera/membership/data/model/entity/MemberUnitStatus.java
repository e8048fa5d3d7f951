/*
 * Holds one status string, null until assigned, with a getter.
 */
package com.calvera.membership.data.model.entity;

/**
 * 单位会员状态
 */
public class MemberUnitStatus {
    public String status;

    public String getStatus() {
        return status;
    }
}
