/*
 * Holds the order key, moduleOrderId plus orderType. The public fields and the setters, which only
 * assign, are two equal ways to fill it.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 按订单查询默认开票信息模板
 */
public class PrepareInvoiceBlueIRequirednfoCommand extends BaseCommand {
    public String moduleOrderId;
    public String orderType;

    public void setModuleOrderId(String moduleOrderId) {
        this.moduleOrderId = moduleOrderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
