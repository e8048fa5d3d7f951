/*
 * Per-unit cap on approval votes: count is the limit for candidates of unitId.
 */
package com.calvera.vote.hainan.model.entity;

/**
 * 单位的赞成票上限
 */
public class VoteOperationUnitInfo {
    private String unitId;
    private int count;

    public String getUnitId() {
        return unitId;
    }

    public int getCount() {
        return count;
    }
}
