/*
 * Plain data holder for one news item; NewsVM copies each of its fields into its own final fields.
 */
package com.calvera.home.mvvm.data.model.entity;

/**
 * 新闻
 */
public class News {
    private String id;
    private String title;
    private String summary;
    /**
     * Kept as a raw string; NewsVM copies it as is, with no parsing or reformatting.
     */
    private String publishDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
