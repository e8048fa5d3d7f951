/*
 * One entry of a VoteOperationQO: a candidate's userId and the chosen status, carried as a string.
 */
package com.calvera.vote.hainan.model.qo;

/**
 * 对一位候选人的投票
 */
public class VoteOperationInnerQO {
    private String userId;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
