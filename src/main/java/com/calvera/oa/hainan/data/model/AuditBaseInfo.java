/*
 * Holds the basic fields of one document as plain properties, plus one lookup table shared by
 * every instance that turns short codes into display names. The codes are the values kept in
 * secretRank, emergency and openWay. A caller reads a code through its getter and passes it to the
 * static getName, which returns the matching name, or the code itself when the table has no entry
 * for it. The table is filled once in the static initializer when the class loads, and the shown
 * code only reads it after that.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 公文的基本信息；密级、紧急程度与公开方式以代码给出，getName 换成名称
 */
public class AuditBaseInfo implements Serializable {
    /**
     * One map for every instance, keyed by code with the display name as value. It has ten entries
     * in three groups, and all ten keys differ, so no later put overwrites an earlier one.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        // Codes for the secrecy rank, from no classification up to the highest level.
        NAMES.put("none", "无");
        NAMES.put("secret", "秘密");
        NAMES.put("confidential", "机密");
        NAMES.put("topSecret", "绝密");
        // Codes for the urgency level kept in emergency, from ordinary to the most urgent.
        NAMES.put("normal", "普通");
        NAMES.put("urgent", "紧急");
        NAMES.put("extraUrgent", "特急");
        // Codes for how the document is released, kept in openWay: released proactively, released
        // on request, or not released.
        NAMES.put("public", "主动公开");
        NAMES.put("apply", "依申请公开");
        NAMES.put("notPublic", "不予公开");
    }

    private String title;
    private String unitName;
    private String incomingUnitName;
    private String userName;
    private Date draftDate;
    private Date acceptedDate;
    private Date documentGetDate;
    /**
     * Primitive booleans, so partyWork and showInWeb read as false until they are set.
     */
    private boolean partyWork;
    private boolean showInWeb;
    /**
     * These three hold raw codes rather than names; pass them through getName for display.
     */
    private String secretRank;
    private String emergency;
    private String openWay;
    private String mainSending;
    private String carbonCopy;
    /**
     * printCount is text, so a value that is not a number passes through unchanged; nothing here
     * parses it.
     */
    private String printCount;
    private String documentName;
    private String year;
    private String number;
    private String registerNumber;

    /**
     * 代码的名称；未知代码原样返回
     */
    public static String getName(String code) {
        // containsKey decides and get then reads the name. For example, getName("urgent") returns
        // 紧急 and getName("draft") returns "draft" unchanged. A null code is not a key in the map,
        // so null comes back as null instead of throwing.
        return NAMES.containsKey(code) ? NAMES.get(code) : code;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUnitName() { return unitName; }
    public void setUnitName(String unitName) { this.unitName = unitName; }
    public String getIncomingUnitName() { return incomingUnitName; }
    public void setIncomingUnitName(String incomingUnitName) { this.incomingUnitName = incomingUnitName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Date getDraftDate() { return draftDate; }
    public void setDraftDate(Date draftDate) { this.draftDate = draftDate; }
    public Date getAcceptedDate() { return acceptedDate; }
    public void setAcceptedDate(Date acceptedDate) { this.acceptedDate = acceptedDate; }
    public Date getDocumentGetDate() { return documentGetDate; }
    public void setDocumentGetDate(Date documentGetDate) { this.documentGetDate = documentGetDate; }
    /**
     * Boolean getters here use the get prefix rather than is; bean introspection accepts either
     * for a primitive boolean.
     */
    public boolean getPartyWork() { return partyWork; }
    public void setPartyWork(boolean partyWork) { this.partyWork = partyWork; }
    public boolean getShowInWeb() { return showInWeb; }
    public void setShowInWeb(boolean showInWeb) { this.showInWeb = showInWeb; }
    public String getSecretRank() { return secretRank; }
    public void setSecretRank(String secretRank) { this.secretRank = secretRank; }
    public String getEmergency() { return emergency; }
    public void setEmergency(String emergency) { this.emergency = emergency; }
    public String getOpenWay() { return openWay; }
    public void setOpenWay(String openWay) { this.openWay = openWay; }
    public String getMainSending() { return mainSending; }
    public void setMainSending(String mainSending) { this.mainSending = mainSending; }
    public String getCarbonCopy() { return carbonCopy; }
    public void setCarbonCopy(String carbonCopy) { this.carbonCopy = carbonCopy; }
    public String getPrintCount() { return printCount; }
    public void setPrintCount(String printCount) { this.printCount = printCount; }
    public String getDocumentName() { return documentName; }
    public void setDocumentName(String documentName) { this.documentName = documentName; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getRegisterNumber() { return registerNumber; }
    public void setRegisterNumber(String registerNumber) { this.registerNumber = registerNumber; }
}
