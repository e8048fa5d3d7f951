/*
 * Holds one remark string, readable only through its getter.
 */
package com.calvera.oa.yancheng.data.model.dto;

/**
 * 常用意见
 */
public class RemarkTemplateDTO {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
