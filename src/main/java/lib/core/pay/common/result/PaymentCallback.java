/*
 * Three outcomes of a payment page; only a failure carries a message.
 */
package lib.core.pay.common.result;

/**
 * 支付页面的结果，由 PaymentHelper.handleResult 分发
 */
public interface PaymentCallback {
    void onSucceeded();

    void onFailed(String message);

    void onCancelled();
}
