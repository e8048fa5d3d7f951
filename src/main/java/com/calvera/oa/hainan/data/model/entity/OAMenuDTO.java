/*
 * Serializable pair of a key and a display name with plain accessors; nothing checks that the key
 * is set or unique.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

/**
 * 公文详情底部的一个菜单项：key 决定打开哪一页
 */
public class OAMenuDTO implements Serializable {
    private String key;
    private String menuName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
