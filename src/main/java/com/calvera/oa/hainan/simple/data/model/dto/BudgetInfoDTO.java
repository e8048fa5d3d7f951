/*
 * Data holder for a budget document. It carries the submitter's mobile and user name, the document
 * type, content, drafting institution, creation date, flow tips, current flow node, status,
 * attachment list, page buttons and title. The accessors are plain and do no checks, so nulls pass
 * through unchanged. getId and setId override the parent's methods and read and write this class's
 * own id field.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

public class BudgetInfoDTO extends StringIdBaseEntity {
    private String mobile;

    private String userName;

    /**
     * Backs the overridden getId and setId.
     */
    private String id;

    private String type;

    private String content;

    private String draftInstitution;

    /**
     * Kept as a String and never parsed here, so its format is whatever the source supplies.
     */
    private String createDate;

    private String flowTips;

    /**
     * Stored as a plain string that identifies the current flow node; nothing here checks it.
     */
    private String currentFlowNodeId;

    private String documentStatus;

    /**
     * Stored by reference: the setter keeps the given list and the getter returns that same list,
     * so changes made by a caller are visible here.
     */
    private List<MediaEntity> mediaList;

    /**
     * Also held by reference and may be null if it was never set.
     */
    private PageButtonsDTO pageButton;

    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCurrentFlowNodeId() {
        return currentFlowNodeId;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getDraftInstitution() {
        return draftInstitution;
    }

    public String getFlowTips() {
        return flowTips;
    }

    /**
     * Overrides the parent's getter so the id comes from the field declared here.
     */
    @Override
    public String getId() {
        return id;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public String getMobile() {
        return mobile;
    }

    public PageButtonsDTO getPageButton() {
        return pageButton;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurrentFlowNodeId(String currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setDraftInstitution(String draftInstitution) {
        this.draftInstitution = draftInstitution;
    }

    public void setFlowTips(String flowTips) {
        this.flowTips = flowTips;
    }

    /**
     * Overrides the parent's setter; it writes only this class's id field.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPageButton(PageButtonsDTO pageButton) {
        this.pageButton = pageButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
