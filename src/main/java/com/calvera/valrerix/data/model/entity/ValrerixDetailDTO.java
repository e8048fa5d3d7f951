/*
 * Full data for one project's detail page. Compared with ValrerixItemDTO, it adds courseId, a
 * status text and a CommonButtonDTO for the page action, and it calls the description intro
 * instead of projectIntro. All fields are public with plain getters, so any field never set reads
 * as null.
 */
package com.calvera.valrerix.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.CommonButtonDTO;

/**
 * 华医网项目详情与按钮状态
 */
public class ValrerixDetailDTO {
    public String id;
    public String projectName;
    /**
     * courseId is separate from id; the status and card commands in this module both take a
     * courseId.
     */
    public String courseId;
    public String scoreType;
    public String score;
    public Image image;
    public String beginDate;
    public String endDate;
    public String intro;
    public String statusTxt;
    /**
     * The button travels as a CommonButtonDTO object, not as separate text and enabled fields.
     */
    public CommonButtonDTO button;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getScore() {
        return score;
    }

    public Image getImage() {
        return image;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIntro() {
        return intro;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public CommonButtonDTO getButton() {
        return button;
    }
}
