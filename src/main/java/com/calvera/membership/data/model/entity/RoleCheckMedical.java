/*
 * Holds one boolean flag, false by default, read through isCheck.
 */
package com.calvera.membership.data.model.entity;

/**
 * 是否已认证为医务人员
 */
public class RoleCheckMedical {
    public boolean check;

    public boolean isCheck() {
        return check;
    }
}
