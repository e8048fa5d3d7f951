/*
 * Filters by invoiceOrderClassifyId and may also carry orderIdList. Both can be assigned directly
 * or through setters that store the given value as is, null included.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import java.util.List;

/**
 * 订单分类下的开票项目；带订单时核对这些订单
 */
public class BillingInfoQO extends BaseQO<String> {
    public String invoiceOrderClassifyId;
    public List<String> orderIdList;

    public void setInvoiceOrderClassifyId(String invoiceOrderClassifyId) {
        this.invoiceOrderClassifyId = invoiceOrderClassifyId;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
