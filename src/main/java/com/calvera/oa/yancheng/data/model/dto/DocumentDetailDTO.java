/*
 * Holds one document's detail: its title, label, current flow node, basic information, page
 * buttons, processing records and attachments, with the id inherited from StringIdBaseEntity. It
 * is a plain holder with no validation; any field never set stays null, both lists included, and
 * each setter stores the given reference as it is, so later changes to a passed list show through
 * the getter.
 */
package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.ArrayList;

/**
 * 公文详情对象
 */
public class DocumentDetailDTO extends StringIdBaseEntity {

    /**
     * 公文的附件列表
     */
    private ArrayList<MediaEntity> baseMediaList;

    /**
     * 当前节点
     */
    private String flowNodeTip;

    /**
     * 公文基本情况
     */
    private DocumentInfoDTO infoDTO;

    /**
     * 页面按钮
     */
    private PageButtonsDTO pageButton;

    /**
     * 处理记录
     */
    private ArrayList<RemarkDTO> remarkRecord;

    /**
     * 文件标签
     */
    private String tip;

    /**
     * 公文标题
     */
    private String title;

    public ArrayList<MediaEntity> getBaseMediaList() {
        return baseMediaList;
    }

    public String getFlowNodeTip() {
        return flowNodeTip;
    }

    /**
     * Like every getter here it returns the stored object itself, so edits made to the returned
     * DocumentInfoDTO change this detail too.
     */
    public DocumentInfoDTO getInfoDTO() {
        return infoDTO;
    }

    public PageButtonsDTO getPageButton() {
        return pageButton;
    }

    public ArrayList<RemarkDTO> getRemarkRecord() {
        return remarkRecord;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setBaseMediaList(ArrayList<MediaEntity> baseMediaList) {
        this.baseMediaList = baseMediaList;
    }

    public void setFlowNodeTip(String flowNodeTip) {
        this.flowNodeTip = flowNodeTip;
    }

    public void setInfoDTO(DocumentInfoDTO infoDTO) {
        this.infoDTO = infoDTO;
    }

    public void setPageButton(PageButtonsDTO pageButton) {
        this.pageButton = pageButton;
    }

    public void setRemarkRecord(ArrayList<RemarkDTO> remarkRecord) {
        this.remarkRecord = remarkRecord;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
