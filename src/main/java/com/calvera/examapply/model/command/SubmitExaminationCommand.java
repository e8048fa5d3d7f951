/*
 * Carries the fields of an exam application for submission or cancellation as a flat, mutable
 * object. Every field is public, and each has a setter that only assigns it. Nothing here
 * validates, trims or copies values, so the object holds exactly what a caller puts in, nulls
 * included.
 */
package com.calvera.examapply.model.command;

import java.util.Date;
import java.util.List;

/**
 * 考试报名的提交/撤销命令
 */
public class SubmitExaminationCommand {
    /**
     * id, type and status are plain strings with no default here, so each stays null until it is
     * set.
     */
    public String id;
    public String type;
    public String status;
    /**
     * Level and major come in two pairs, One and Two. Each pair is followed by its own
     * qualification text, date and certificate image list.
     */
    public String examinationLevelOne;
    public String examinationMajorOne;
    public String technicalQualification;
    /**
     * Dates are java.util.Date here, while ActivityExamApplyCommandNextVM keeps its form dates as
     * strings. A value from that form therefore has to be parsed before it can be stored.
     */
    public Date technicalQualificationTime;
    /**
     * Certificate images are lists, so one document can have several. Only the two identity card
     * sides below are single strings.
     */
    public List<String> qualificationCertificateImage;
    public String examinationLevelTwo;
    public String examinationMajorTwo;
    public String existingQualifications;
    public Date existingQualificationsDate;
    public List<String> majorQualificationCertificateImage;
    public String examinationCode;
    public String examinationSubject;
    /**
     * A String rather than a boolean, so any text is accepted.
     */
    public String isSoldier;
    public String workUnit;
    public String examinationCategory;
    public String examinationCategoryCode;
    /**
     * The mediastinus fields pair two dates with two codes; two image lists further down go with
     * them.
     */
    public Date mediastinusQualificationsDate;
    public String mediastinusQualificationCode;
    public Date mediastinusRegisterDate;
    public String mediastinusPracticeCode;
    public String idCardFacadeImage;
    public String idCardOppositeImage;
    public List<String> diplomaImage;
    public List<String> registrationFormImage;
    public List<String> registrationImage;
    public List<String> letterOfAppointmentImage;
    public List<String> mediastinusPracticeImage;
    public List<String> examinationTestImage;
    public List<String> graduatesCertificateImage;
    public List<String> mediastinusQualificationsImage;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setExaminationLevelOne(String examinationLevelOne) {
        this.examinationLevelOne = examinationLevelOne;
    }

    public void setExaminationMajorOne(String examinationMajorOne) {
        this.examinationMajorOne = examinationMajorOne;
    }

    public void setTechnicalQualification(String technicalQualification) {
        this.technicalQualification = technicalQualification;
    }

    public void setTechnicalQualificationTime(Date technicalQualificationTime) {
        this.technicalQualificationTime = technicalQualificationTime;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this command.
     */
    public void setQualificationCertificateImage(List<String> qualificationCertificateImage) {
        this.qualificationCertificateImage = qualificationCertificateImage;
    }

    public void setExaminationLevelTwo(String examinationLevelTwo) {
        this.examinationLevelTwo = examinationLevelTwo;
    }

    public void setExaminationMajorTwo(String examinationMajorTwo) {
        this.examinationMajorTwo = examinationMajorTwo;
    }

    public void setExistingQualifications(String existingQualifications) {
        this.existingQualifications = existingQualifications;
    }

    public void setExistingQualificationsDate(Date existingQualificationsDate) {
        this.existingQualificationsDate = existingQualificationsDate;
    }

    public void setMajorQualificationCertificateImage(List<String> majorQualificationCertificateImage) {
        this.majorQualificationCertificateImage = majorQualificationCertificateImage;
    }

    public void setExaminationCode(String examinationCode) {
        this.examinationCode = examinationCode;
    }

    public void setExaminationSubject(String examinationSubject) {
        this.examinationSubject = examinationSubject;
    }

    public void setIsSoldier(String isSoldier) {
        this.isSoldier = isSoldier;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public void setExaminationCategory(String examinationCategory) {
        this.examinationCategory = examinationCategory;
    }

    public void setExaminationCategoryCode(String examinationCategoryCode) {
        this.examinationCategoryCode = examinationCategoryCode;
    }

    public void setMediastinusQualificationsDate(Date mediastinusQualificationsDate) {
        this.mediastinusQualificationsDate = mediastinusQualificationsDate;
    }

    public void setMediastinusQualificationCode(String mediastinusQualificationCode) {
        this.mediastinusQualificationCode = mediastinusQualificationCode;
    }

    public void setMediastinusRegisterDate(Date mediastinusRegisterDate) {
        this.mediastinusRegisterDate = mediastinusRegisterDate;
    }

    public void setMediastinusPracticeCode(String mediastinusPracticeCode) {
        this.mediastinusPracticeCode = mediastinusPracticeCode;
    }

    /**
     * Each identity card side takes one string, unlike the list-valued image setters.
     */
    public void setIdCardFacadeImage(String idCardFacadeImage) {
        this.idCardFacadeImage = idCardFacadeImage;
    }

    public void setIdCardOppositeImage(String idCardOppositeImage) {
        this.idCardOppositeImage = idCardOppositeImage;
    }

    public void setDiplomaImage(List<String> diplomaImage) {
        this.diplomaImage = diplomaImage;
    }

    public void setRegistrationFormImage(List<String> registrationFormImage) {
        this.registrationFormImage = registrationFormImage;
    }

    public void setRegistrationImage(List<String> registrationImage) {
        this.registrationImage = registrationImage;
    }

    public void setLetterOfAppointmentImage(List<String> letterOfAppointmentImage) {
        this.letterOfAppointmentImage = letterOfAppointmentImage;
    }

    public void setMediastinusPracticeImage(List<String> mediastinusPracticeImage) {
        this.mediastinusPracticeImage = mediastinusPracticeImage;
    }

    public void setExaminationTestImage(List<String> examinationTestImage) {
        this.examinationTestImage = examinationTestImage;
    }

    public void setGraduatesCertificateImage(List<String> graduatesCertificateImage) {
        this.graduatesCertificateImage = graduatesCertificateImage;
    }

    public void setMediastinusQualificationsImage(List<String> mediastinusQualificationsImage) {
        this.mediastinusQualificationsImage = mediastinusQualificationsImage;
    }
}
