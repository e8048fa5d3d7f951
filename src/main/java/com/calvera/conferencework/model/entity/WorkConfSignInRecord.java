/*
 * Bean for one scan sign-in result, with private fields and one getter and setter pair each. It
 * holds the result status, an image map and the signed-in person's name, work unit, title and
 * mobile. Every field starts null until its setter runs.
 */
package com.calvera.conferencework.model.entity;

import java.util.Map;

/**
 * 扫码签到的结果：signInResult 为 success 时是签到人员的信息
 */
public class WorkConfSignInRecord {
    private String signInResult;
    /**
     * Values are typed Object, so a reader must cast them.
     */
    private Map<String, Object> specImageMap;
    private String userName;
    private String workUnit;
    private String title;
    private String mobile;

    public String getSignInResult() {
        return signInResult;
    }

    public void setSignInResult(String signInResult) {
        this.signInResult = signInResult;
    }

    public Map<String, Object> getSpecImageMap() {
        return specImageMap;
    }

    public void setSpecImageMap(Map<String, Object> specImageMap) {
        this.specImageMap = specImageMap;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
