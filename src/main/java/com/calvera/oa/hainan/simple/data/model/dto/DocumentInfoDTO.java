/*
 * Holds the data for a document approval page: title, current node and its tips, attachments, the
 * nested PageButtonsDTO, drafting unit, contact and body content. Only getters are declared, so
 * nothing in this class sets the fields. The id comes from StringIdBaseEntity.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 公文审批页：标题、流程节点、附件、按钮与呈批单内容
 */
public class DocumentInfoDTO extends StringIdBaseEntity {
    private String title;
    private String currentFlowNodeId;
    private String flowNodeTips;
    /**
     * May be null; nothing here replaces it with an empty list.
     */
    private List<MediaEntity> attachFiles;
    private PageButtonsDTO pageButton;
    private String draftInstitution;
    private String userName;
    private String mobile;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public String getFlowNodeTips() {
        return flowNodeTips;
    }

    public List<MediaEntity> getAttachFiles() {
        return attachFiles;
    }

    public PageButtonsDTO getPageButton() {
        return pageButton;
    }

    public String getDraftInstitution() {
        return draftInstitution;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }
}
