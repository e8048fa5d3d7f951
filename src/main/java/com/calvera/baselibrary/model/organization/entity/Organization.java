/*
 * Organization with a name. The id comes from StringIdBaseEntity.
 */
package com.calvera.baselibrary.model.organization.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 机构（医院、单位）
 */
public class Organization extends StringIdBaseEntity {
    public String name;

    public String getName() {
        return name;
    }
}
