/*
 * Base detail-page payload that OACommonPageBudgetDetailDTO and OACommonPageContractDetailDTO
 * extend. It carries attached media, a current flow id, flow tips text, a page button object and a
 * default person choice. Subclasses add their own business fields and inherit these, plus the id
 * from StringIdBaseEntity.
 */
package com.calvera.oa.hainan.data.model.entity;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.oa.hainan.data.model.OAAskLeaveDetailButtonDTO;
import java.util.List;

public class BaseOACommonPageInfoDTO extends StringIdBaseEntity {
    private List<MediaEntity> mediaList;
    private String currentFlowId;
    private String flowTips;
    /**
     * Typed as OAAskLeaveDetailButtonDTO in this shared base, so every subclass carries that same
     * button type.
     */
    private OAAskLeaveDetailButtonDTO pageButton;
    /**
     * Holds a DefaultPersonDTO with a flow node id and name and the executor ids and name.
     */
    private DefaultPersonDTO choosePersonDTO;

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
    }

    public String getCurrentFlowId() {
        return currentFlowId;
    }

    public void setCurrentFlowId(String currentFlowId) {
        this.currentFlowId = currentFlowId;
    }

    public String getFlowTips() {
        return flowTips;
    }

    public void setFlowTips(String flowTips) {
        this.flowTips = flowTips;
    }

    public OAAskLeaveDetailButtonDTO getPageButton() {
        return pageButton;
    }

    public void setPageButton(OAAskLeaveDetailButtonDTO pageButton) {
        this.pageButton = pageButton;
    }

    public DefaultPersonDTO getChoosePersonDTO() {
        return choosePersonDTO;
    }

    public void setChoosePersonDTO(DefaultPersonDTO choosePersonDTO) {
        this.choosePersonDTO = choosePersonDTO;
    }
}
