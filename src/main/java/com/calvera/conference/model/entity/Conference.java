package com.calvera.conference.model.entity;

public class Conference {
    public String id;

    public String getId() {
        return id;
    }
}
