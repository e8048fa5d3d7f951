/*
 * Department model that links to its parent department and lists its child departments.
 */
package com.calvera.baselibrary.model.hospital.entity;

import java.util.List;

/**
 * 科室（有上级科室时为二级科室）
 */
public class AdministrativeOffice {
    public String id;
    public String name;
    /**
     * Both links are public. Only parentOffice has a setter, so a caller can attach the parent
     * after loading.
     */
    public AdministrativeOffice parentOffice;
    /**
     * Nothing keeps parentOffice and childOffices consistent with each other.
     */
    public List<AdministrativeOffice> childOffices;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AdministrativeOffice> getChildOffices() {
        return childOffices;
    }

    public AdministrativeOffice getParentOffice() {
        return parentOffice;
    }

    public void setParentOffice(AdministrativeOffice parentOffice) {
        this.parentOffice = parentOffice;
    }
}
