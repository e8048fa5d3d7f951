/*
 * Membership type model holding one icon address.
 */
package com.calvera.baselibrary.model.user.entity;

/**
 * 会员类型：免费学习时显示它的图标
 */
public class CommonVIP {
    public String bgIcon;

    public String getBgIcon() {
        return bgIcon;
    }
}
