/*
 * Data holder for one unit entry on the Hainan home page; type, outUrl and msg together describe
 * what a tap should do, but this class only stores them.
 */
package com.calvera.home.model.vo;

/**
 * 海南首页的单位入口：type 为 oa、index（进入 OA）或 3rdUrl（外部网址）；不能进入时提示 msg
 */
public class HainanHomeEntryVO {
    private String name;
    private String type;
    private String msg;
    private String organizationType;
    private String outUrl;
    private String imageUrl;
    /**
     * Defaults to false until setEnableEnter is called.
     */
    private boolean enableEnter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setEnableEnter(boolean enableEnter) {
        this.enableEnter = enableEnter;
    }

    /**
     * The accessor is named enableEnter rather than isEnableEnter, so JavaBeans-style property
     * lookup will not see it as a property; callers use enableEnter() directly.
     */
    public boolean enableEnter() {
        return enableEnter;
    }
}
