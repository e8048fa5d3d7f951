/*
 * Adds a name, with a getter and a setter, to StringIdBaseEntity.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 专科分会
 */
public class SpecialtyBranchDTO extends StringIdBaseEntity {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
