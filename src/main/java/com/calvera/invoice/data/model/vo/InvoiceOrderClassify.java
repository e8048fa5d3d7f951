/*
 * Pairs an id with a name; the fields are public, and the getters and setters only read and assign
 * them.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 订单分类
 */
public class InvoiceOrderClassify {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
