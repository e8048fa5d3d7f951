/*
 * Groups the buttons for a detail screen into flow buttons and audit buttons, both lists of
 * OAAskInnerButtonDTO, and adds an edit flag.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

public class OAAskLeaveDetailButtonDTO implements Serializable {
    /**
     * A boxed Boolean that can be null. Using getCanEdit() directly as a condition then throws
     * NullPointerException on unboxing, while Boolean.TRUE.equals(getCanEdit()) treats null as
     * false.
     */
    private Boolean canEdit;
    private List<OAAskInnerButtonDTO> flowButtons;
    private List<OAAskInnerButtonDTO> auditButtons;

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public List<OAAskInnerButtonDTO> getFlowButtons() {
        return flowButtons;
    }

    public void setFlowButtons(List<OAAskInnerButtonDTO> flowButtons) {
        this.flowButtons = flowButtons;
    }

    public List<OAAskInnerButtonDTO> getAuditButtons() {
        return auditButtons;
    }

    public void setAuditButtons(List<OAAskInnerButtonDTO> auditButtons) {
        this.auditButtons = auditButtons;
    }
}
