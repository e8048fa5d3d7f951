/*
 * Query for authentication field settings. Its one field is fixed at construction.
 */
package com.calvera.baselibrary.model.common;

/**
 * 认证字段配置查询参数：配置的类型（如 member、medicalWorker）
 */
public class AuthFieldConfigQO {
    public String type;

    public AuthFieldConfigQO(String type) {
        this.type = type;
    }
}
