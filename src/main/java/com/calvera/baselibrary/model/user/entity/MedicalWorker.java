/*
 * Logged-in medical worker. It extends User with a head image, background, workplace, department,
 * profession, title, category and party fields.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 医务人员（登录用户）：籍贯、学历、单位、科室、职业、职称、党派等
 */
public class MedicalWorker extends User {
    /**
     * The head image is an Image, so callers pick a size from its spec map or use its default
     * address.
     */
    public Image headImage;
    public String nativePlace;
    public String nation;
    public String graduateSchool;
    public String education;
    /**
     * Hospital, department, profession, title and party each come as an id plus a display name,
     * and nothing here keeps a pair in step.
     */
    public String hospitalId;
    public String hospitalName;
    public String administrativeOfficeId;
    public String administrativeOfficeName;
    public String professionId;
    public String professionName;
    public String titleId;
    /**
     * title holds the title's name text, not a Title object. Its id is in titleId.
     */
    public String title;
    public String creditCardNo;
    /**
     * The category is kept by name only, with no id field.
     */
    public String majorTypeName;
    public String partyId;
    /**
     * Every field is public with a getter and no setter, so writes go straight to the fields.
     */
    public String party;

    public Image getHeadImage() {
        return headImage;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getEducation() {
        return education;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getParty() {
        return party;
    }
}
