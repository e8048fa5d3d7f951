/*
 * Request body carrying one notice status string, so a single call can mark every notice with that
 * status as read.
 */
package com.calvera.home.mvvm.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 把一种状态的通知全部标为已读
 */
public class NoticeAllCommand extends BaseCommand {
    private String statusStr;

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
