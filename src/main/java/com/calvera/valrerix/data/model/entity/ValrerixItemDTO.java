/*
 * One row of a project list: id, name, score type and score, cover image, begin and end dates and
 * a short intro, all behind plain getters. It has no courseId and no button, so the detail page
 * uses a separate type.
 */
package com.calvera.valrerix.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 华医网项目（列表项）
 */
public class ValrerixItemDTO {
    public String id;
    public String projectName;
    public String scoreType;
    public String score;
    public Image image;
    public String beginDate;
    public String endDate;
    public String projectIntro;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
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

    public String getProjectIntro() {
        return projectIntro;
    }
}
