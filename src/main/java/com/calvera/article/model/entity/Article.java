/*
 * Model for one article. The id, title and url are read-only. The read, praise and collect counts
 * and the current user's praise and collect flags have setters, so a list item can be updated in
 * place.
 */
package com.calvera.article.model.entity;

/**
 * 文章：标题、地址与阅读、点赞、收藏数及当前用户的点赞、收藏状态
 */
public class Article {
    private String id;
    private String title;
    private String url;
    /**
     * Shown in the list row next to the praise and collect counts.
     */
    private int readNum;
    private int praiseNum;
    private int collectNum;
    private boolean praiseStatus;
    private boolean collectStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public boolean getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public boolean getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }
}
