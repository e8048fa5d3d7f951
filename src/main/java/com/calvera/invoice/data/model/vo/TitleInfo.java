/*
 * Holds an invoice title as plain fields: its id, the name shown in the title picker, and the
 * taxpayer number that the new-title form collects.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 发票抬头：购买方名称与纳税人识别号
 */
public class TitleInfo {
    public String id;
    public String gmfMcRequest;
    /**
     * Filled from the taxpayer-number field of the new-title form, while gmfMcRequest comes from
     * its name field.
     */
    public String gmfNsrsbhRequest;

    public String getId() {
        return id;
    }

    public String getGmfMcRequest() {
        return gmfMcRequest;
    }

    public String getGmfNsrsbhRequest() {
        return gmfNsrsbhRequest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGmfMcRequest(String gmfMcRequest) {
        this.gmfMcRequest = gmfMcRequest;
    }

    public void setGmfNsrsbhRequest(String gmfNsrsbhRequest) {
        this.gmfNsrsbhRequest = gmfNsrsbhRequest;
    }
}
