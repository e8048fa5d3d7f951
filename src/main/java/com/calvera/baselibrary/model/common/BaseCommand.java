package com.calvera.baselibrary.model.common;

/**
 * 无参数请求体
 */
public class BaseCommand {
}
