/*
 * Read-only application record with a status code, a separate display text for that status, a type
 * name and a creation date, plus the inherited string id.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import java.util.Date;

/**
 * 申请记录
 */
public class MedicineRecordItemDTO extends StringIdBaseEntity {
    private String status;
    private String typeName;
    private String statusText;
    private Date createDate;

    public String getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStatusText() {
        return statusText;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
