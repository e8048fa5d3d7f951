/*
 * Simple id, name and url triple with plain accessors and no checks; all three are Strings and
 * start as null.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class Model implements Serializable {
    private String id;
    private String name;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
