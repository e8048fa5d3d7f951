/*
 * Keeps the query fields inherited from BaseQO with a String type argument and adds a status
 * filter that can be set and read.
 */
package com.calvera.medicine.nanjing.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 申请记录查询，可按状态过滤
 */
public class MedicineRecordQO extends BaseQO<String> {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
