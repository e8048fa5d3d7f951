/*
 * Identifies one order by moduleOrderId and orderType and carries its invoiceOrderClassifyId,
 * billing info and title ids, addressEmail and zdybz.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 保存一个订单的开票信息
 */
public class CreatePrepareInvoiceBlueInfoCommand extends BaseCommand {
    public String moduleOrderId;
    public String orderType;
    public String invoiceOrderClassifyId;
    public String billingInfoId;
    public String titleInfoId;
    public String addressEmail;
    public String zdybz;
}
