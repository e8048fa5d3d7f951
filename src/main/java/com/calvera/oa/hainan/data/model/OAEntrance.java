package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

public class OAEntrance implements Serializable {
    private String imageUrl;
    private List<OAEntranceItem> enters;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null into a primitive
     * boolean throws NullPointerException.
     */
    private Boolean showTodo;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<OAEntranceItem> getEnters() {
        return enters;
    }

    public void setEnters(List<OAEntranceItem> enters) {
        this.enters = enters;
    }

    public Boolean getShowTodo() {
        return showTodo;
    }

    public void setShowTodo(Boolean showTodo) {
        this.showTodo = showTodo;
    }
}
