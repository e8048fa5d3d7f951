/*
 * One name and parameter pair in the button list of a FlowNodeDTO; both are plain Strings with no
 * checks.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class FlowNodeDTOInner implements Serializable {
    private String name;
    private String parameter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
