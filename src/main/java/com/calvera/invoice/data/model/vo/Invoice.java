/*
 * Holds one invoice as public fields, with amount as a double.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 一张发票
 */
public class Invoice {
    public String id;
    public String gmfMcRequest;
    public String xmmcRequest;
    public double amount;
    public String status;
}
