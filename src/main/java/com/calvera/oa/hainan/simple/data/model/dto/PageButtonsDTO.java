/*
 * Groups a page's buttons into two ButtonDTO lists, flow buttons and audit buttons. The getters
 * return the lists as stored, which may be null.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 页面按钮：流程按钮与审核按钮
 */
public class PageButtonsDTO extends StringIdBaseEntity {
    private List<ButtonDTO> flowButtons;
    private List<ButtonDTO> auditButtons;

    public List<ButtonDTO> getFlowButtons() {
        return flowButtons;
    }

    public List<ButtonDTO> getAuditButtons() {
        return auditButtons;
    }
}
