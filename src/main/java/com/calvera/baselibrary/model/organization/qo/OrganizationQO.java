/*
 * Organization query that adds a name filter.
 */
package com.calvera.baselibrary.model.organization.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 机构查询
 */
public class OrganizationQO extends BaseQO<String> {
    public String name;
}
