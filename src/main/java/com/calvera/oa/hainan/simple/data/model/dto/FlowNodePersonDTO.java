/*
 * A person who can handle a flow node, with a name and a department. The id is inherited from
 * StringIdBaseEntity, and the fields are read-only here.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 节点办理人
 */
public class FlowNodePersonDTO extends StringIdBaseEntity {
    private String name;
    private String departmentName;

    public String getName() {
        return name;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
