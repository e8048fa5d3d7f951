/*
 * Data holder for one VIP entry: fields a caller reads to decide whether and where the entry
 * appears, which picture it shows and where a tap leads.
 */
package com.calvera.home.model.vo;

/**
 * 首页的 VIP 入口：location 为 centre（弹窗）或 bottom（底部图标）
 */
public class VipVO {
    /**
     * Defaults to false; the getter uses a get prefix, getShowForCurrentUser, rather than is.
     */
    private boolean showForCurrentUser;
    private String location;
    private String pictureUrl;
    /**
     * Route string passed to Router2.build by HomeActivity.openVipDetail, and also the key that
     * HomeActivity.refreshVipEntry passes to EntryPrefs.shouldShow.
     */
    private String router;

    public boolean getShowForCurrentUser() {
        return showForCurrentUser;
    }

    public void setShowForCurrentUser(boolean showForCurrentUser) {
        this.showForCurrentUser = showForCurrentUser;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
