/*
 * One recorded opinion: who gave it, when, and the text. createDate is kept as a String rather
 * than parsed into a Date as in DocumentItemDTO.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 审核意见记录
 */
public class RemarkDTO extends StringIdBaseEntity {
    private String personName;
    private String createDate;
    private String opinion;

    public String getPersonName() {
        return personName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOpinion() {
        return opinion;
    }
}
