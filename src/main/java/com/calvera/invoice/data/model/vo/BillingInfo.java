/*
 * Plain holder of a billing item's id, invoiceOrderClassifyId and xmmcRequest.
 * invoiceOrderClassifyId has neither getter nor setter and is read only as a field.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 开票项目（所属订单分类下）
 */
public class BillingInfo {
    public String id;
    public String invoiceOrderClassifyId;
    public String xmmcRequest;

    public String getId() {
        return id;
    }

    public String getXmmcRequest() {
        return xmmcRequest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setXmmcRequest(String xmmcRequest) {
        this.xmmcRequest = xmmcRequest;
    }
}
