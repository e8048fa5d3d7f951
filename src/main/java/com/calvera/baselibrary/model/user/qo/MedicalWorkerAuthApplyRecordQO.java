/*
 * Query parameters for medical worker auth apply records, layered on BaseQO<String>: public fields
 * that each have a setter, nullable Boolean fetch flags, string filters, and a nested UserQO for
 * filtering by user.
 */
package com.calvera.baselibrary.model.user.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医务人员认证申请记录查询
 */
public class MedicalWorkerAuthApplyRecordQO extends BaseQO<String> {
    /**
     * Boolean wrappers stay null when unset, which is distinct from an explicit false.
     */
    public Boolean fetchApplyRecordImages;
    public Boolean fetchUser;
    public String createDateDesc;
    public String status;
    public UserQO userQO;

    public void setFetchApplyRecordImages(Boolean fetchApplyRecordImages) {
        this.fetchApplyRecordImages = fetchApplyRecordImages;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public void setCreateDateDesc(String createDateDesc) {
        this.createDateDesc = createDateDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserQO(UserQO userQO) {
        this.userQO = userQO;
    }
}
