package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 订单分类
 */
public class InvoiceOrderClassifyQO extends BaseQO<String> {
}
