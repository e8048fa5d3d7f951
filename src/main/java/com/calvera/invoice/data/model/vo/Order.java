/*
 * Holds one invoiceable order's id, display name, amount and linked invoice id as public fields.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 可开票的订单
 */
public class Order {
    public String id;
    public String name;
    public double amount;
    public String invoiceId;

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }
}
