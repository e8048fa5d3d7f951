/*
 * Adapts the library payment callback to three abstract methods. onSucceeded, onFailed and
 * onCancelled each forward to the matching onPayment method, and the failure message passes
 * through unchanged.
 */
package app.module.resource.payment.callback;

/**
 * 支付结果，按成功、失败、取消分开
 */
public abstract class PaymentCallback implements lib.core.pay.common.result.PaymentCallback {
    public abstract void onPaymentSuccess();

    public abstract void onPaymentFailed(String error);

    public abstract void onPaymentCancel();

    @Override
    public void onSucceeded() {
        onPaymentSuccess();
    }

    @Override
    public void onFailed(String message) {
        onPaymentFailed(message);
    }

    @Override
    public void onCancelled() {
        onPaymentCancel();
    }
}
