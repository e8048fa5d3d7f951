/*
 * Learning project as returned by the server, read through getters and public fields alike;
 * CreditApplyFragment reads baseInfo.title and scoreTypeDTO directly rather than through the
 * getters.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.user.entity.CommonVIP;

import java.util.List;

/**
 * 学习项目
 */
public class Learning {
    public String id;
    public LearningBaseInfo baseInfo;
    /**
     * Boxed Integer, so an absent count is null rather than 0.
     */
    public Integer learningCount;
    public String learningType;
    public List<CommonVIP> freeList;
    /**
     * CreditApplyFragment appends this object's type text and score to the title only when it is
     * non-null.
     */
    public AgencyScoreTypeDTO scoreTypeDTO;
    public LearningStatus status;
    public String learningStatus;
    public String learningOrderStatus;
    /**
     * A primitive, so a new instance holds false until it is set.
     */
    public boolean enableApplyReview;
    public String applyReviewStatus;
    public String saleMethod;

    public String getId() {
        return id;
    }

    public LearningBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Integer getLearningCount() {
        return learningCount;
    }

    public String getLearningType() {
        return learningType;
    }

    public List<CommonVIP> getFreeList() {
        return freeList;
    }

    public AgencyScoreTypeDTO getScoreTypeDTO() {
        return scoreTypeDTO;
    }

    public LearningStatus getStatus() {
        return status;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    /**
     * Only learningStatus and learningOrderStatus have setters; every other field changes only by
     * direct assignment.
     */
    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getLearningOrderStatus() {
        return learningOrderStatus;
    }

    public void setLearningOrderStatus(String learningOrderStatus) {
        this.learningOrderStatus = learningOrderStatus;
    }

    public boolean getEnableApplyReview() {
        return enableApplyReview;
    }

    public String getApplyReviewStatus() {
        return applyReviewStatus;
    }

    public String getSaleMethod() {
        return saleMethod;
    }
}
