/*
 * Request body naming one notice by its numeric id; the id is zero until set.
 */
package com.calvera.home.mvvm.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 一条通知
 */
public class NoticeSingleCommand extends BaseCommand {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
