/*
 * Command that adds one organizationType String, with a getter and setter, to BaseCommand; it
 * declares no other field.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class OAEntryCommand extends BaseCommand {
    private String organizationType;

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
