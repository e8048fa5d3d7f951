/*
 * Query parameters for notice lists, adding a status filter string to the base query fields from
 * BaseQO.
 */
package com.calvera.home.mvvm.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 通知的查询：statusStr 为状态（如 unread、read）
 */
public class NoticeQO extends BaseQO {
    private String statusStr;

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
