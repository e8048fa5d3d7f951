/*
 * Serializable attachment with separate id, title, file name and address fields, each with a plain
 * getter and setter.
 */
package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/**
 * An attached file: its id, title, file name and address
 */
public class MediaEntity implements Serializable {
    /**
     * Every field starts null. Serializable lets an instance be written with standard Java
     * serialization or passed in an Android bundle.
     */
    private String id;
    private String title;
    /**
     * name and title are separate fields with no link between them in this class.
     */
    private String name;
    private String url;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
