/*
 * Carries invoiceOrderClassifyId and invoiceId as filters. Each can be set directly or through a
 * setter that only assigns the field.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 订单：某分类下未开票的，或某张发票所含的
 */
public class OrderQO extends BaseQO<String> {
    public String invoiceOrderClassifyId;
    public String invoiceId;

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
