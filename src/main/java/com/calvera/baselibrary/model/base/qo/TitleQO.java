/*
 * Query for job titles, adding the id of the profession to filter by.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 职称查询
 */
public class TitleQO extends BaseQO<String> {
    /**
     * Has a setter but no getter, so readers access the public field.
     */
    public String professionId;

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }
}
