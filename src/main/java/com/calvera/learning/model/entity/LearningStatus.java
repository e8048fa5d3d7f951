/*
 * User's standing in one learning project.
 */
package com.calvera.learning.model.entity;

/**
 * 用户在学习项目中的状态：是否学完、是否可申请学分
 */
public class LearningStatus {
    public Boolean finish;
    /**
     * Primitive, so getApplyPoint's boxed result is never null; getFinish returns the boxed finish
     * field as is and may return null.
     */
    public boolean applyPoint;

    public Boolean getFinish() {
        return finish;
    }

    public int resourceMaxSort;

    public Boolean getApplyPoint() {
        return applyPoint;
    }

    public int getResourceMaxSort() {
        return resourceMaxSort;
    }

    /**
     * The only field here with a setter.
     */
    public void setResourceMaxSort(int resourceMaxSort) {
        this.resourceMaxSort = resourceMaxSort;
    }
}
