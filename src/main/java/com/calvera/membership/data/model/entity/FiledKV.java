/*
 * Pairs a field's key with its display value as two public strings with getters.
 */
package com.calvera.membership.data.model.entity;

/**
 * 字段的键与显示值（如所属地域）
 */
public class FiledKV {
    public String fieldNameKey;
    public String fieldNameValue;

    public String getFieldNameKey() {
        return fieldNameKey;
    }

    public String getFieldNameValue() {
        return fieldNameValue;
    }
}
