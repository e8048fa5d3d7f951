package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 发票
 */
public class InvoiceQO extends BaseQO<String> {
}
