/*
 * Filters for learning projects; CreditApplyFragment sets only the inherited id and a unique
 * result type, so that it fetches one project.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学习项目查询
 */
public class LearningQO extends BaseQO<String> {
    /**
     * Boxed, so null means the caller made no choice, which is distinct from false.
     */
    public Boolean fetchLearningStatus;
    public String orderByCreateDate;
    /**
     * Title text to filter on, used together with the boxed titleLike flag below.
     */
    public String title;
    public Boolean titleLike;
    /**
     * Nested query on doctor major type, reused from the shared base library.
     */
    public DoctorMajorTypeQO doctorMajorTypeQO;
    /**
     * Plain string filters; each stays null unless its setter is called.
     */
    public String scoreType;
    public String learningType;
    public String learningFrom;

    public void setFetchLearningStatus(Boolean fetchLearningStatus) {
        this.fetchLearningStatus = fetchLearningStatus;
    }

    public void setOrderByCreateDate(String orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public void setDoctorMajorTypeQO(DoctorMajorTypeQO doctorMajorTypeQO) {
        this.doctorMajorTypeQO = doctorMajorTypeQO;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    public void setLearningFrom(String learningFrom) {
        this.learningFrom = learningFrom;
    }
}
