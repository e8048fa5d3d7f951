/*
 * Shared app configuration: a list of home-screen entries and the address used when sharing the
 * app.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.entry.MainEntry;

import java.util.List;

/**
 * 公共配置，含首页各位置的入口
 */
public class CommonConfig {
    /**
     * The list is stored and returned as is, so callers get the same list instance and may see
     * null when it was never set.
     */
    private List<MainEntry> entries;
    private String appShareAddress;

    /**
     * 分享本应用的地址
     */
    public String getAppShareAddress() {
        return appShareAddress;
    }

    public void setAppShareAddress(String appShareAddress) {
        this.appShareAddress = appShareAddress;
    }

    public List<MainEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<MainEntry> entries) {
        this.entries = entries;
    }
}
