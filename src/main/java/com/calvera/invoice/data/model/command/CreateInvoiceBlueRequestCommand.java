/*
 * Carries several order ids in one list, together with a single billing info id, title info id,
 * addressEmail and zdybz that apply to all of them.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;
import java.util.List;

/**
 * 为所选订单申请开具蓝票
 */
public class CreateInvoiceBlueRequestCommand extends BaseCommand {
    public List<String> orderIdList;
    public String billingInfoId;
    public String titleInfoId;
    public String addressEmail;
    public String zdybz;
}
