/*
 * Serializable base class whose id is a public String with a getter and setter.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/**
 * 以字符串为 id 的实体
 */
public class StringIdBaseEntity implements Serializable {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
