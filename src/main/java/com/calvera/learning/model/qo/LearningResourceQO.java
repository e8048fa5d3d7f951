/*
 * Query for a project's courses: the nested LearningQO picks the project, the boxed fetch flags
 * choose what to include, and loginUserId names the user.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学习课程查询
 */
public class LearningResourceQO extends BaseQO<String> {
    public LearningQO learningQO;
    public Boolean fetchMedia;
    /**
     * Boxed like the other flags, so leaving it unset keeps it null rather than false.
     */
    public Boolean fetchFinishStatu;
    public Boolean fetchQuestion;
    public String loginUserId;

    public void setLearningQO(LearningQO learningQO) {
        this.learningQO = learningQO;
    }

    public void setFetchMedia(Boolean fetchMedia) {
        this.fetchMedia = fetchMedia;
    }

    public void setFetchFinishStatu(Boolean fetchFinishStatu) {
        this.fetchFinishStatu = fetchFinishStatu;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
