package com.calvera.baselibrary.model.common;

/**
 * 通用查询参数
 */
public class BaseQO<T> {
}
