/*
 * Serializable key/value pair of Strings.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class SimpleVO implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SimpleVO() {
    }

    /**
     * Sets both fields at once. The no-argument constructor above is declared explicitly because
     * declaring any constructor removes Java's implicit default one.
     */
    public SimpleVO(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
