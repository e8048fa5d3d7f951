/*
 * Query for one user's progress in one project by learningId and userId, with boxed flags for
 * whether to include the Learning and the user.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 用户学习进度查询
 */
public class UserLearningScheduleQO extends BaseQO<String> {
    public Boolean fetchLearning;
    public Boolean fetchUser;
    public String learningId;
    public String userId;

    public void setFetchLearning(Boolean fetchLearning) {
        this.fetchLearning = fetchLearning;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
