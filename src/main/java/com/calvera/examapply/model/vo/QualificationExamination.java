/*
 * Plain holder for one application. The registration page binding reads its name, id card, work
 * unit, category, subject and status strings.
 */
package com.calvera.examapply.model.vo;

import java.util.List;

/**
 * 一条考试报名
 */
public class QualificationExamination {
    public String id;
    public String name;
    public String idCard;
    public String workUnit;
    public String examinationCategory;
    public String examinationSubject;
    public String status;
    public String idCardFacadeImage;
    public String idCardOppositeImage;
    public List<String> diplomaImage;
}
