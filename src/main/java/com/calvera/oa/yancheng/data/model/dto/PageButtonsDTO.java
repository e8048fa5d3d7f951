/*
 * Holds two separate ButtonDTO lists, and the getters return them as stored; either list is null
 * when never assigned.
 */
package com.calvera.oa.yancheng.data.model.dto;

import java.util.List;

/**
 * 详情页的流程按钮与审批按钮
 */
public class PageButtonsDTO {
    private List<ButtonDTO> flowButtons;
    private List<ButtonDTO> auditButtons;

    public List<ButtonDTO> getFlowButtons() {
        return flowButtons;
    }

    public List<ButtonDTO> getAuditButtons() {
        return auditButtons;
    }
}
