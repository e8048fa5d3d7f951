/*
 * Serializable bag of public string fields about one document. Every value, dates and times
 * included, is plain text, so this class does no parsing or formatting.
 */
package com.calvera.oa.yancheng.data.model.dto;

import java.io.Serializable;

/**
 * 公文基本情况
 */
public class DocumentInfoDTO implements Serializable {
    public String acceptedUnitName;
    public String unitName;
    public String userName;
    public String draftDate;
    public String documentName;
    public String emergency;
    public String documentType;
    public String leaderAuditTime;
    public String registerNumber;
    public String incomingUnitName;
    public String acceptedDate;
}
