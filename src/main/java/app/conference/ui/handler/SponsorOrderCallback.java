/*
 * Handles the sponsor order creation request. In both outcomes the progress dialog is dismissed
 * first. A failure then toasts the server message, while a success that parses a
 * SingleBusinessOrderDTO hands it to PaymentHelper.startPayment along with 289.
 */
package app.conference.ui.handler;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.conference.ui.SponsorDetailActivity;

import app.common.util.ToastUtils;

import app.conference.resource.common.pay.helper.PaymentHelper;

/**
 * 赞助付费回调监听器
 */
public class SponsorOrderCallback extends NetResponseListener {

    public final SponsorDetailActivity activity;

    public SponsorOrderCallback(SponsorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Dismissing before the branch means the progress dialog closes even when no order object
        // can be parsed.
        activity.dismissProgressDialog();

        SingleBusinessOrderDTO order = resultO.getObject(SingleBusinessOrderDTO.class);
        if (order != null) {
            PaymentHelper.startPayment(activity, order, 289);
        } else {
            ToastUtils.showToast(activity, "订单创建失败!", 1);
        }
    }
}
