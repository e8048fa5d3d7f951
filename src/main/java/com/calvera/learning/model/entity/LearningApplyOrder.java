/*
 * Holds an order's status, its apply record and a payment order; applyRecord has no getter, so
 * callers read the field itself.
 */
package com.calvera.learning.model.entity;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

/**
 * 学习订单：状态、申请记录与待支付的订单（免费项目没有）
 */
public class LearningApplyOrder {
    public String status;
    public LearningApplyRecord applyRecord;
    public SingleBusinessOrderDTO paymentOrder;

    public String getStatus() {
        return status;
    }

    public SingleBusinessOrderDTO getPaymentOrder() {
        return paymentOrder;
    }
}
