/*
 * Wraps one public list of FlowNodePersonDTO entries, which stays null until something assigns it.
 */
package com.calvera.oa.yancheng.data.model.dto;

import java.util.List;

/**
 * 节点的办理人列表
 */
public class FlowNodeDefaultPersonsDTO {
    public List<FlowNodePersonDTO> defaultExecutePerson;
}
