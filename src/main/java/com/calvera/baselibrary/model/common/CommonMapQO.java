package com.calvera.baselibrary.model.common;

/**
 * 通用字典查询参数
 */
public class CommonMapQO {
}
