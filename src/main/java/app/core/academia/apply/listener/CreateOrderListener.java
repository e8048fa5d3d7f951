/*
 * Receives the order-creation reply for a paid registration started by PayConfirmListener. On
 * success it parses an AcademiaApplyOrder from the result and hands its payment order to
 * PaymentHelper to start payment. Otherwise it toasts an error.
 */
package app.core.academia.apply.listener;

import com.calvera.academia.model.entity.AcademiaApplyOrder;
import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.core.base.util.ToastUtil;
import app.core.payment.ui.order.helper.PaymentHelper;

/**
 * 订单创建监听器
 *
 */
public class CreateOrderListener extends NetResponseListener {

    /**
     * 活动报名信息界面
     */
    public final AcademiaApplyInfoActivity activity;

    /**
     * 构造方法
     */
    public CreateOrderListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO xo) {
        // The progress dialog shown by PayConfirmListener is closed on both outcomes, so it never
        // stays on screen.
        activity.dismissProgressDialog();
        ToastUtil.show(activity, xo.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO xo) {
        activity.dismissProgressDialog();
        AcademiaApplyOrder order = xo.getObject(AcademiaApplyOrder.class);
        // A reply with no order or no payment order is treated as a failure and gets a local toast
        // instead of a payment.
        if (order != null && order.getPaymentOrder() != null) {
            PaymentHelper.startPay(activity, order.getPaymentOrder(), 289);
        } else {
            ToastUtil.show(activity, "订单创建失败!", 1);
        }
    }
}
