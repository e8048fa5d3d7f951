/*
 * Command object that adds one string id to BaseCommand; setId writes it and getId reads it back.
 */
package com.calvera.oa.yancheng.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RollbackCommand extends BaseCommand {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
