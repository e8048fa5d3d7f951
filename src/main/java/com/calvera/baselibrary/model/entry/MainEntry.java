/*
 * Home-screen entry model: key, name, parameter, default position key, remark and image address.
 */
package com.calvera.baselibrary.model.entry;

/**
 * 首页入口（导航条、菜单等）
 */
public class MainEntry {
    /**
     * Nothing here is initialised, so every field reads null until set. Each one has a plain
     * getter and setter with no checks.
     */
    private String key;
    private String name;
    /**
     * parameter and defaultPositionKey are opaque strings to this class. Any parsing happens in
     * the code that reads them.
     */
    private String parameter;
    private String defaultPositionKey;
    private String remark;
    private String imageUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getDefaultPositionKey() {
        return defaultPositionKey;
    }

    public void setDefaultPositionKey(String defaultPositionKey) {
        this.defaultPositionKey = defaultPositionKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
