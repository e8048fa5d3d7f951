/*
 * Carries the filter settings for a query over conference sign records. A caller fills the fields
 * through the setters and hands the object on, while BaseQO, keyed by String ids, supplies the
 * inherited query settings. Of the setters, only setJoinType changes its input: it turns display
 * labels into stored codes. The office-name and major-type match flags start as true, while
 * userNameLike starts as null.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceSignRecordQO extends BaseQO<String> {

    /**
     * Sign-in type value; nothing in this class checks that signInOrSignOut or status holds one of
     * these constants.
     */
    public static final String TYPE_SIGN_IN = "signIn";

    public static final String TYPE_SIGN_OUT = "signOut";

    /**
     * The status strings use underscores, unlike the camel-case TYPE_ strings, so the two groups
     * of constants are not interchangeable.
     */
    public static final String STATUS_SIGNED = "sign_in";

    public static final String STATUS_SIGN_NOT = "un_sign_in";
    private String conferenceId;

    private ConferenceQO conferenceQO;

    private Boolean fetchConference;

    private String unitName;

    private String userId;

    private String organizationIdIsNull;

    private String status;

    private String signInOrSignOut;

    private String administrativeOfficeName;

    /**
     * Defaults to true, like majorTypeNameLike, whereas userNameLike has no default and stays null
     * until set; a caller wanting the opposite must set false explicitly.
     */
    private Boolean administrativeOfficeNameLike = true;

    private String professionName;

    private String majorTypeName;

    private Boolean userNameLike;

    private Boolean majorTypeNameLike = true;

    private String userName;
    /**
     * Holds only the codes live or scene, or null, since setJoinType never stores its raw
     * argument.
     */
    private String joinType;

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public Boolean getAdministrativeOfficeNameLike() {
        return administrativeOfficeNameLike;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public ConferenceQO getConferenceQO() {
        return conferenceQO;
    }

    public Boolean getFetchConference() {
        return fetchConference;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public Boolean getMajorTypeNameLike() {
        return majorTypeNameLike;
    }

    public String getOrganizationIdIsNull() {
        return organizationIdIsNull;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getSignInOrSignOut() {
        return signInOrSignOut;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    public void setAdministrativeOfficeNameLike(Boolean administrativeOfficeNameLike) {
        this.administrativeOfficeNameLike = administrativeOfficeNameLike;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setConferenceQO(ConferenceQO conferenceQO) {
        this.conferenceQO = conferenceQO;
    }

    public void setFetchConference(Boolean fetchConference) {
        this.fetchConference = fetchConference;
    }

    public void setJoinType(String joinType) {
        // Maps the live-attendance label to live and the on-site label to scene; null or any other
        // string leaves the current value untouched, so an earlier code survives and a fresh
        // object keeps null.
        if (null != joinType) {
            switch (joinType)
            {
                case "直播参会":
                    this.joinType = "live";
                    break;
                case "现场参会":
                    this.joinType = "scene";
                    break;
            }
        }
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public void setMajorTypeNameLike(Boolean majorTypeNameLike) {
        this.majorTypeNameLike = majorTypeNameLike;
    }

    public void setOrganizationIdIsNull(String organizationIdIsNull) {
        this.organizationIdIsNull = organizationIdIsNull;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setSignInOrSignOut(String signInOrSignOut) {
        this.signInOrSignOut = signInOrSignOut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }
}
