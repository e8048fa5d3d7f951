/*
 * Selects the saved record by moduleOrderId, which has no setter.
 */
package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 一个订单已保存的开票信息
 */
public class PrepareInvoiceBlueInfoQO extends BaseQO<String> {
    public String moduleOrderId;
}
