/*
 * One card for sale, with an id, a name and two prices, all kept as text; the getters return the
 * fields unchanged.
 */
package com.calvera.valrerix.data.model.entity;

/**
 * 学习卡
 */
public class ValrerixCardInfoDTO {
    public String id;
    public String cardName;
    /**
     * cardPrice and cardShowPrice are separate values, and nothing here relates one to the other.
     */
    public String cardPrice;
    public String cardShowPrice;

    public String getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public String getCardShowPrice() {
        return cardShowPrice;
    }
}
