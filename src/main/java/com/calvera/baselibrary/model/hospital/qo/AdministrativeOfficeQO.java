/*
 * Department query, adding two optional Boolean flags to the common fields.
 */
package com.calvera.baselibrary.model.hospital.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 科室查询
 */
public class AdministrativeOfficeQO extends BaseQO<String> {
    /**
     * Both flags are boxed, so null means unset rather than false. They have setters but no
     * getters.
     */
    public Boolean fetchChildOffices;
    public Boolean remove;

    public void setFetchChildOffices(Boolean fetchChildOffices) {
        this.fetchChildOffices = fetchChildOffices;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
