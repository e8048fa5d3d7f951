/*
 * Query for professional categories, adding a name filter to the common fields.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 专业类别查询
 */
public class DoctorMajorTypeQO extends BaseQO<String> {
    public String name;
}
