package com.calvera.baselibrary.model.base.qo;

/**
 * 字典值查询参数
 */
public class PromptQO {
}
