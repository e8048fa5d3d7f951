/*
 * Command carrying a single String id, with a getter and setter, on top of BaseCommand.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class GetAssetsDetailCommand extends BaseCommand {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
