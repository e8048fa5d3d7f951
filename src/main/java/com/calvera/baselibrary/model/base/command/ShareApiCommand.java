package com.calvera.baselibrary.model.base.command;

/**
 * 分享链接查询参数
 */
public class ShareApiCommand {
}
