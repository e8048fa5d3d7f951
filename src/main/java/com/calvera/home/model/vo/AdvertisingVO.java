/*
 * Plain data holder for one home advertisement, written through setters and read through getters,
 * with no logic or validation of its own.
 */
package com.calvera.home.model.vo;

/**
 * 首页广告：图片（imageMap 的 default）、标题与跳转
 */
public class AdvertisingVO {
    private String id;
    private String name;
    private String classify;
    private String subject;
    /**
     * External web address, stored separately from router; the class only keeps both values and
     * does not choose between them.
     */
    private String outUrl;
    private String router;
    /**
     * Image URLs keyed by variant; the class comment names the default key as the picture, but
     * nothing here checks that the key exists, so a lookup can return null.
     */
    private java.util.Map<String, String> imageMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public java.util.Map<String, String> getImageMap() {
        return imageMap;
    }

    public void setImageMap(java.util.Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }
}
