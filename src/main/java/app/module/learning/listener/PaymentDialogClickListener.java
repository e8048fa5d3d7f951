/*
 * Button handler for the payment-success dialog. It closes the dialog, sets the page's learning
 * order status to "pay_success" and then reloads the schedule, in that order.
 */
package app.module.learning.listener;

import android.content.DialogInterface;

import com.calvera.learning.ui.CommonResultActivity;

/**
 * 支付成功的确认：记下已付款，重新加载进度
 */
public class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final CommonResultActivity activity;

    public PaymentDialogClickListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.learning.setLearningOrderStatus("pay_success");
        activity.loadSchedule();
    }
}
