/*
 * Request body holding only productId, the card to buy, set directly or through setProductId.
 */
package com.calvera.valrerix.data.model.command;

/**
 * 购买学习卡（创建订单）
 */
public class ValrerixOrderCreateCommand {
    public String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
