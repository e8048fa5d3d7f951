package com.calvera.baselibrary.model.common;

/**
 * 通用字典项
 */
public class CommonMap {
}
