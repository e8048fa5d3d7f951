/*
 * Read-only person entry with name and department strings and a flag. The id comes from
 * StringIdBaseEntity, and defaultChoose, a primitive, reads false when never set.
 */
package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 节点的办理人；defaultChoose 为默认选中且不可取消
 */
public class FlowNodePersonDTO extends StringIdBaseEntity {
    private String name;
    private String departmentName;
    private boolean defaultChoose;

    public String getName() {
        return name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public boolean isDefaultChoose() {
        return defaultChoose;
    }
}
