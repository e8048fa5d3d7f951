package com.calvera.baselibrary.model.common;

/**
 * 字典键值
 */
public class DictKV {
}
