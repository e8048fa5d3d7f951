/*
 * Wraps a list of OAAuditRemark under the property name type_leaders. The accessor pair
 * getType_leaders and setType_leaders keeps that exact name, underscore included.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

public class OAAuditRemarkInfo implements Serializable {
    private List<OAAuditRemark> type_leaders;

    public List<OAAuditRemark> getType_leaders() {
        return type_leaders;
    }

    public void setType_leaders(List<OAAuditRemark> type_leaders) {
        this.type_leaders = type_leaders;
    }
}
