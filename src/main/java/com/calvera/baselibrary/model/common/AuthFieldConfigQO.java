package com.calvera.baselibrary.model.common;

/**
 * 认证字段配置查询参数
 */
public class AuthFieldConfigQO {
}
