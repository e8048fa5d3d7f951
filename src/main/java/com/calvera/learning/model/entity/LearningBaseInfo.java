/*
 * Descriptive data of a learning project, exposed both as public fields and as getters;
 * CreditApplyFragment reads title directly.
 */
package com.calvera.learning.model.entity;

import java.util.Date;
import java.util.Map;

/**
 * 学习项目的基本信息：标题、题图、起止日期、学费与主办方
 */
public class LearningBaseInfo {
    public String title;
    /**
     * Title images as string values under string spec keys.
     */
    public Map<String, String> titleSpecImageMap;
    /**
     * Project date range.
     */
    public Date beginDate;
    public Date endDate;
    /**
     * Boxed Doubles, so either price can be null, which is distinct from a price of 0.
     */
    public Double tuitionFee;
    public Double tuitionFeePoint;
    public String sponsor;
    public String intro;
    public String projectNumber;
    /**
     * Certificate validity range, kept apart from the project's own begin and end dates.
     */
    public Date certificateDate;
    public Date certificateEndDate;

    public String getTitle() {
        return title;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Double getTuitionFee() {
        return tuitionFee;
    }

    public Double getTuitionFeePoint() {
        return tuitionFeePoint;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getIntro() {
        return intro;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public Date getCertificateDate() {
        return certificateDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }
}
