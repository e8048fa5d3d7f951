/*
 * Pairs each id with a companion value: invoiceOrderClassifyId with invoiceOrderClassifyName, and
 * billingInfoId with billingInfoXmmcRequest. All four fields are public and read through plain
 * getters, with no setters.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 按订单给出的默认开票信息模板：订单分类与开票项目
 */
public class InvoiceRequiredInfo {
    public String invoiceOrderClassifyId;
    public String invoiceOrderClassifyName;
    public String billingInfoId;
    public String billingInfoXmmcRequest;

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    public String getInvoiceOrderClassifyName() {
        return invoiceOrderClassifyName;
    }

    public String getBillingInfoId() {
        return billingInfoId;
    }

    public String getBillingInfoXmmcRequest() {
        return billingInfoXmmcRequest;
    }
}
