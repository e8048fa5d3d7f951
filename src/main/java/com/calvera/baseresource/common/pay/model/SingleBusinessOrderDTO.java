/*
 * Carries one order that the server has already created to the payment screen: its id and title,
 * its cash price and point price, the allowed pay types, whether an invoice is needed, and two
 * alert objects, one for balance payment and one for point payment. All fields are public, and
 * only four of them have setters.
 */
package com.calvera.baseresource.common.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * 单笔业务订单：服务器创建订单后返回，交给支付页面
 */
public class SingleBusinessOrderDTO implements Serializable {
    public String id;
    public String title;
    /**
     * 现金价格（元）与积分价格
     */
    public double price;
    public double point;
    /**
     * 可用的支付方式：alipay、wxpay、offlinePay、balance、marks
     */
    public List<String> payTypes;
    public boolean needInvoice;
    public String domainId;
    public String conferenceBusinessType;
    public PayAlertDTO balanceAlert;
    public PayAlertDTO pointAlert;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setConferenceBusinessType(String conferenceBusinessType) {
        this.conferenceBusinessType = conferenceBusinessType;
    }

    public void setBalanceAlert(PayAlertDTO balanceAlert) {
        this.balanceAlert = balanceAlert;
    }

    public void setPointAlert(PayAlertDTO pointAlert) {
        this.pointAlert = pointAlert;
    }
}
