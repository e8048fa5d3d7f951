/*
 * Query object extending BaseQO with a String id type. It adds a nested exam query and a user id,
 * each set by a plain setter, to narrow the arrangement lookup.
 */
package com.calvera.exam.online.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.exam.model.qo.OfflineExamQO;

/**
 * 考生的考试安排查询：某场考试、某个用户
 */
public class OfflineExamAssignRecordQO extends BaseQO<String> {
    public OfflineExamQO offlineExamQO;
    public String userId;

    public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
        this.offlineExamQO = offlineExamQO;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
