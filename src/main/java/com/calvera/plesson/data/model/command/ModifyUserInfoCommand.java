/*
 * Carries the personal details saved for a public lesson: name, ID card number, unit id and
 * gender, all as strings set through plain setters.
 */
package com.calvera.plesson.data.model.command;

/**
 * 保存公开课的个人信息
 */
public class ModifyUserInfoCommand {
    public String userName;
    public String idCard;
    public String unitId;
    public String gender;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
