/*
 * Command for person lookups, carrying a type, a search keyword and an organization type, all
 * Strings.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class BusinessTripPersonCommand extends BaseCommand {
    private String type;
    /**
     * Stored exactly as given; no trimming or empty-keyword handling happens in this class.
     */
    private String keyword;
    private String organizationType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
