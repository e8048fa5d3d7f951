/*
 * Query for exam applications, narrowed by a user id set through setUserId.
 */
package com.calvera.examapply.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 考试报名的查询条件
 */
public class QualificationExaminationQO extends BaseQO<String> {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
