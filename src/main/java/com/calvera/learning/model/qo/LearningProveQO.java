/*
 * Query for certificate details; projectId and type have setters, while userId is set by direct
 * assignment.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学分证明的个人资料查询：某用户在某项目
 */
public class LearningProveQO extends BaseQO<String> {
    public String projectId;
    public String type;
    public String userId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
