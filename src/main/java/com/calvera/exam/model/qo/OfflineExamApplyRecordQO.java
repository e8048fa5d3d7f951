/*
 * Query adding a user id filter to the String-keyed base query.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 考试报名查询：一条（按 id）或某用户的全部
 */
public class OfflineExamApplyRecordQO extends BaseQO<String> {
    public String userId;
}
