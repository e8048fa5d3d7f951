/*
 * Receives the two outcomes of a learning application from the apply manager and updates the
 * detail fragment. Both paths first stop the loading indicator, and on failure both show the
 * message as a toast. A successful application sets the activity result to OK and reloads the
 * detail content. A successful order copies the order and record statuses onto the view model's
 * learning, tags the payment order with the learning id and starts payment.
 */
package learning.detail;

import android.app.Activity;

import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.modules.learning.data.apply.LearningApplyManager;

/**
 * 学习申请结果回调
 */
public class LearningApplyCallback implements LearningApplyManager.ApplyCallback {

    /**
     * 关联的fragment
     */
    public final LearningDetailFragment fragment;

    /**
     * 构造申请结果回调
     *
     * @param fragment 学习详情fragment
     */
    public LearningApplyCallback(LearningDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApplyResult(LearningApplyRecord record, boolean success, String message) {

        // 停止申请加载动画
        fragment.dismissLoading();

        // 申请成功
        if (success) {
            // 设置返回结果
            Activity activity = fragment.getActivity();
            // RESULT_OK tells the activity that launched this screen that an application was made.
            activity.setResult(Activity.RESULT_OK);

            // 重新加载
            fragment.detailLoader.reload(((LearningFragmentDetailBinding) fragment.binding).contentLayout);
        } else {
            // 申请失败，显示失败信息
            ToastUtils.showToast(fragment.context, message, 1);
        }
    }

    @Override
    public void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean success, String message) {

        // 停止申请加载动画
        fragment.dismissLoading();

        // The learning is read before the success check, so the fragment's view model must be a
        // LearningDetailVM even when the order failed.
        Learning learning = ((LearningDetailVM) fragment.viewModel).learning;

        // 下订单成功，准备支付
        if (success) {

            // 保存订单状态和申请记录状态
            learning.setLearningOrderStatus(order.getStatus());
            // Both statuses are stored on the shared learning before payment is launched, so the
            // learning already carries the new state whatever happens in payment.
            learning.setLearningStatus(record.getStatus());

            // 构造支付相关数据
            order.getPaymentOrder().setDomainId(learning.getId());

            // 调起支付
            PaymentHelper.startPayment(fragment, order.getPaymentOrder(), 292);
        } else {
            // 下单失败，显示失败信息
            ToastUtils.showToast(fragment.context, message, 1);
        }
    }
}
