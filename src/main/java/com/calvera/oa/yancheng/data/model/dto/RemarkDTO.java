/*
 * Serializable read-only record of three strings. handleDate is text rather than a Date, so any
 * parsing or sorting is left to callers.
 */
package com.calvera.oa.yancheng.data.model.dto;

import java.io.Serializable;

/**
 * 处理记录：处理人、时间与意见
 */
public class RemarkDTO implements Serializable {
    private String personName;
    private String handleDate;
    private String opinion;

    public String getPersonName() {
        return personName;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public String getOpinion() {
        return opinion;
    }
}
