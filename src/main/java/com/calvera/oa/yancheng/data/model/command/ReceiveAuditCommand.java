package com.calvera.oa.yancheng.data.model.command;

/**
 * 收文提交：与拟稿提交的内容相同
 */
public class ReceiveAuditCommand extends DraftAuditCommand {
}
