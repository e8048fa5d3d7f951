/*
 * A saved opinion text, with its id inherited from StringIdBaseEntity.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 常用意见
 */
public class RemarkTemplateDTO extends StringIdBaseEntity {
    private String opinion;

    public String getOpinion() {
        return opinion;
    }
}
