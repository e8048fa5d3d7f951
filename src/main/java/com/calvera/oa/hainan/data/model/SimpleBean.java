/*
 * Serializable tree node with an id, a title and a list of child nodes of the same type, so
 * nesting can go to any depth.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

public class SimpleBean implements Serializable {
    private String id;
    private String title;
    /**
     * May be null for a leaf. The getter returns the stored list itself, so changes made through
     * it show up in this node.
     */
    private List<SimpleBean> child;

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

    public List<SimpleBean> getChild() {
        return child;
    }

    public void setChild(List<SimpleBean> child) {
        this.child = child;
    }
}
