/*
 * Dictionary query that adds the dictionary type to the common fields.
 */
package com.calvera.baselibrary.model.common;

/**
 * 通用字典查询参数
 */
public class CommonMapQO extends BaseQO<String> {
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
