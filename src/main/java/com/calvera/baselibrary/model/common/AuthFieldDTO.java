package com.calvera.baselibrary.model.common;

/**
 * 认证字段
 */
public class AuthFieldDTO {
}
