/*
 * Credit-type entry from an organization: a type text and its score.
 */
package com.calvera.baselibrary.model.common;

/**
 * 机构学分类型
 */
public class AgencyScoreTypeDTO {
    public String scoreTypeStr;
    /**
     * A primitive double, so a missing score reads as 0.0.
     */
    public double score;

    public String getScoreTypeStr() {
        return scoreTypeStr;
    }

    public double getScore() {
        return score;
    }
}
