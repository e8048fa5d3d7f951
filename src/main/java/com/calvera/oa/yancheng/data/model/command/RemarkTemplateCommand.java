/*
 * Holds one business type string on top of BaseCommand; it stays null until set and is returned
 * unchanged.
 */
package com.calvera.oa.yancheng.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RemarkTemplateCommand extends BaseCommand {
    private String businessType;

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }
}
