/*
 * Handles the response to creating a sign-up order. It closes the loading indicator and turns the
 * returned order into a payment. Before handing the order to PaymentHelper, it adds the
 * low-balance and low-points alert text, the activity's domain id and the conference business
 * type.
 */
package app.conference.ui.handler;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.PayAlertDTO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.conference.ui.SignupInformationActivity;

public class SignupOrderListener extends NetResponseListener {

    private final SignupInformationActivity activity;

    /**
     * Passed in by the caller and copied onto the order as its conference business type.
     */
    private final String businessType;

    public SignupOrderListener(SignupInformationActivity activity, String businessType) {
        this.activity = activity;
        this.businessType = businessType;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // Loading is dismissed on both paths, before anything else runs.
        this.activity.dismissLoading();
        ToastUtils.showToast(this.activity, jsonResultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {

        this.activity.dismissLoading();

        // A response with no order object takes the order-failed toast below instead of going to
        // payment.
        SingleBusinessOrderDTO orderDTO = jsonResultO.getObject(SingleBusinessOrderDTO.class);

        if (orderDTO != null) {
            // 设置提示文案
            orderDTO.setBalanceAlert(PayAlertDTO.msg(
                    "您的心愿余额不足，请确认余额之后再报名。", "您的心愿余额不足，请选择其它支付渠道报名。"
            ));
            orderDTO.setPointAlert(PayAlertDTO.msg(
                    "您的积分不足，请确认积分之后再报名。", "您的积分余额不足，请选择其它支付渠道报名。"
            ));
            // 设置domainId
            orderDTO.setDomainId(this.activity.domainId);
            // 设置类型
            orderDTO.setConferenceBusinessType(this.businessType);

            // The value 289 is handed to PaymentHelper unchanged.
            PaymentHelper.startPayment(this.activity, orderDTO, 289);
        } else {
            ToastUtils.showToast(this.activity, "订单创建失败!", 1);
        }
    }

}
