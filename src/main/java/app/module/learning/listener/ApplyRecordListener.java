/*
 * Drives pay-after-learning in two stages. The first response supplies the application record. Its
 * learning item, or the page's own if missing, goes to LearningApplyManager.apply with this object
 * as the callback. The manager's results then either start payment of the created order with
 * request code 294 or show the failure message. Every later result closes the progress dialog, but
 * the first success leaves it open during the hand-off.
 */
package app.module.learning.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.ui.CommonResultActivity;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.data.AppContext;
import app.modules.learning.data.apply.LearningApplyManager;

/**
 * 学后付费：取得申请记录后下单，再以请求码 294 支付
 */
public class ApplyRecordListener extends NetResponseListener implements LearningApplyManager.ApplyCallback {
    public final CommonResultActivity activity;

    public ApplyRecordListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        LearningApplyRecord record = resultO.getObject(LearningApplyRecord.class);
        // Falls back to activity.learning when the record or its learning item is null. A new
        // manager is created for each response.
        new LearningApplyManager(AppContext.getInstance()).apply(record != null && record.getLearning() != null ? record.getLearning() : activity.learning, this);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }

    @Override
    public void onApplyResult(LearningApplyRecord record, boolean success, String message) {
        activity.dismissProgressDialog();
        // A successful apply only closes the dialog and shows no toast.
        if (!success) {
            ToastUtils.showToast(activity, message, 1);
        }
    }

    @Override
    public void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean success, String message) {
        activity.dismissProgressDialog();
        if (success) {
            // Requires order to be non-null whenever success is true.
            PaymentHelper.startPayment(activity, order.paymentOrder, 294);
        } else {
            ToastUtils.showToast(activity, message, 1);
        }
    }
}
