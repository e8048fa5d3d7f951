/*
 * Query for apply records, filtered by userId and by a nested LearningQO. The fetchLearning and
 * orderByCreateDate options are set through setters, and boxed fields left unset stay null.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 申报记录查询
 */
public class LearningApplyRecordQO extends BaseQO<String> {
    public Boolean fetchLearning;
    public String orderByCreateDate;
    public String userId;
    /**
     * Nests a full project query, so records can be filtered by any project field LearningQO
     * carries.
     */
    public LearningQO learningQO;

    public void setFetchLearning(Boolean fetchLearning) {
        this.fetchLearning = fetchLearning;
    }

    public void setOrderByCreateDate(String orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLearningQO(LearningQO learningQO) {
        this.learningQO = learningQO;
    }
}
