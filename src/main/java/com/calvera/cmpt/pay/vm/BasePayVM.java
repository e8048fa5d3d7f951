/*
 * Observable state of the pay page, filled by BasePayActivity from the order and the account
 * query. The availability checks combine the order's allowed payTypes with a positive price, and
 * PayActionHandler carries the page's user actions back to the activity.
 */
package com.calvera.cmpt.pay.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页面：订单价格、可用支付方式、用户的心愿余额与积分、选中的方式、协议与发票
 */
public class BasePayVM extends BaseObservable {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableDouble cashPrice = new ObservableDouble();
    public final ObservableDouble marksPrice = new ObservableDouble();
    public final ObservableDouble needPay = new ObservableDouble();
    public final ObservableDouble balance = new ObservableDouble();
    public final ObservableDouble balanceRate = new ObservableDouble();
    public final ObservableDouble userMarks = new ObservableDouble();
    public final ObservableField<String> payType = new ObservableField<>();
    public final ObservableBoolean showExtraRow = new ObservableBoolean();
    public final ObservableBoolean showInvoice = new ObservableBoolean();
    public final ObservableBoolean invoicePrepared = new ObservableBoolean();
    public final ObservableBoolean agreementChecked = new ObservableBoolean();
    /**
     * A plain list, not observable, so it must be set before the view is bound for the
     * availability checks to read it.
     */
    public List<String> payTypes = new ArrayList<>();

    public boolean hasCashPrice() {
        // A price of 0 or below counts as no cash price, which turns off the cash methods.
        return cashPrice.get() > 0;
    }

    public boolean hasMarksPrice() {
        return marksPrice.get() > 0;
    }

    public boolean isAlipayAvailable() {
        // Needs both the type in payTypes and a cash price above 0, e.g. payTypes alipay and marks
        // with cashPrice 0 gives false.
        return payTypes.contains("alipay") && hasCashPrice();
    }

    public boolean isWxpayAvailable() {
        return payTypes.contains("wxpay") && hasCashPrice();
    }

    public boolean isMarksPayAvailable() {
        // Like the cash checks but against marksPrice, so a points-only order offers marks and no
        // cash methods.
        return payTypes.contains("marks") && hasMarksPrice();
    }

    /**
     * Implemented by BasePayActivity; every callback gets the view model so handlers can change
     * its fields directly.
     */
    public interface PayActionHandler {
        void onExtraRowClick(BasePayVM vm);

        void onPayTypeSelected(BasePayVM vm, String payType);

        void onInvoiceClick(BasePayVM vm);

        void onPayClick(BasePayVM vm);

        void onAgreementClick(BasePayVM vm);
    }
}
