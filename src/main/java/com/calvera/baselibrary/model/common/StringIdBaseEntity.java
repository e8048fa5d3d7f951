package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/**
 * An entity with a string id
 */
public class StringIdBaseEntity implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
