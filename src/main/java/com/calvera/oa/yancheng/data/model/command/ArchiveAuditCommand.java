/*
 * Holds an id and an opinion on top of BaseCommand, with plain setters and getters that do no
 * checks, so each value stays null until set.
 */
package com.calvera.oa.yancheng.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ArchiveAuditCommand extends BaseCommand {
    private String id;
    private String opinion;

    public void setId(String id) {
        this.id = id;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getId() {
        return id;
    }

    public String getOpinion() {
        return opinion;
    }
}
