/*
 * Serializable snapshot whose public fields are read and written directly, without accessors or
 * checks. The nested ButtonDTO holds a key, name and icon for each entry of jumpToBusiness.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;
import java.util.List;

public class PunchCardDTO implements Serializable {
    public String message;
    public String headImage;
    public String userName;
    public String unitName;
    public String workPunchTime;
    public String workPunchStatus;
    public String offPunchTime;
    public String offPunchStatus;
    public String[] businessStatus;
    public List<ButtonDTO> jumpToBusiness;
    /**
     * A primitive boolean, so it reads false until assigned.
     */
    public boolean isAdmin;
    public String userId;

    public static class ButtonDTO implements Serializable {
        public String key;
        public String name;
        public String icon;
    }
}
