/*
 * Holds the saved invoicing record of one order: its id, the order key, invoiceOrderClassifyId,
 * billingInfoId with billingInfoXmmcRequest, titleInfoId with gmfMcRequest and gmfNsrsbhRequest,
 * then addressEmail and zdybz. Every field is public. Getters cover all fields except
 * moduleOrderId and orderType, and there are no setters.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 一个订单已保存的开票信息
 */
public class InvoiceBluePreparedInfo {
    public String id;
    public String moduleOrderId;
    public String orderType;
    public String invoiceOrderClassifyId;
    public String billingInfoId;
    public String billingInfoXmmcRequest;
    public String titleInfoId;
    public String gmfMcRequest;
    public String gmfNsrsbhRequest;
    public String addressEmail;
    public String zdybz;

    public String getId() {
        return id;
    }

    public String getInvoiceOrderClassifyId() {
        return invoiceOrderClassifyId;
    }

    public String getBillingInfoId() {
        return billingInfoId;
    }

    public String getBillingInfoXmmcRequest() {
        return billingInfoXmmcRequest;
    }

    public String getTitleInfoId() {
        return titleInfoId;
    }

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public String getAddressEmail() {
        return addressEmail;
    }

    public String getZdybz() {
        return zdybz;
    }
}
