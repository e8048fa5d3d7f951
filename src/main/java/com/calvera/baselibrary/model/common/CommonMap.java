/*
 * Dictionary item with an id and one value text.
 */
package com.calvera.baselibrary.model.common;

/**
 * 通用字典项
 */
public class CommonMap {
    public String id;
    public String valueOne;

    public String getId() {
        return id;
    }

    public String getValueOne() {
        return valueOne;
    }
}
