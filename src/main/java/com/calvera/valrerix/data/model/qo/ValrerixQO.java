/*
 * Adds a projectName filter to BaseQO, with String as BaseQO's type argument.
 */
package com.calvera.valrerix.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 华医网项目查询
 */
public class ValrerixQO extends BaseQO<String> {
    public String projectName;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
