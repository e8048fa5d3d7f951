/*
 * Decides what confirming an academia application does. A charged event that is not yet paid for
 * opens a second dialog that offers paid registration, and every other case posts a join request
 * at once. The decision reads the sale type and pay status from the activity's academia. The fees
 * shown are filtered by the "conference" cash and point payment switches in EntryPrefs. The paid
 * path continues through PayConfirmListener and then CreateOrderListener, while the direct path
 * ends in ApplyJoinListener.
 */
package app.core.academia.apply.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.calvera.academia.model.command.user.ApplyJoinAcademiaCommand;
import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.PostEngine;

import config.entry.prefs.EntryPrefs;

/**
 * 报名按钮单击监听器
 *
 */
public class ApplyClickListener implements DialogInterface.OnClickListener {

    /**
     * 活动报名信息界面
     */
    public final AcademiaApplyInfoActivity activity;

    /**
     * constructor
     */
    public ApplyClickListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The confirming dialog is closed first, before any follow-up dialog or request starts.
        dialog.dismiss();
        //是否需要付费
        boolean submitNeedPayment;
        //活动是否为付费活动 包括付费和积分
        boolean isCharge;
        //活动类型
        String saleType = activity.academia.getBaseInfo().getSaleType();
        //是否为免费活动
        boolean isFree = TextUtils.equals(saleType, "free");
        //是否为线下活动
        boolean isOffline = TextUtils.equals(saleType, "offline");
        // Any sale type other than "free" or "offline", null included, counts as charged.
        isCharge = !isFree && !isOffline;
        String submitApplyStatus = null;
        try {
            // If the status read throws, submitApplyStatus stays null, so isPay is false and a
            // charged event asks for payment.
            submitApplyStatus = activity.academia.getStatus().getPayStatus();
        } catch (Exception e) {

        }
        //是否已经支付
        boolean isPay = TextUtils.equals(submitApplyStatus, "pay_success");
        // Example: sale type "point" with pay status "pay_success" gives isCharge true and isPay
        // true, so no payment is asked and the join request is sent.
        submitNeedPayment = isCharge ? !isPay : false;
        //需要付费则提示付费报名，否则直接报名
        if (submitNeedPayment) {
            //活动费用积分
            double tuitionFeePoint = 0.0;
            //活动费用 金额
            double tuitionFee = 0.0;
            // Each fee is read in its own guard, so a throwing read leaves only that fee at 0.0.
            try {
                //货币费用
                tuitionFee = activity.academia.getBaseInfo().getTuitionFee();
            } catch (Exception e) {

            }
            //积分费用
            try {
                tuitionFeePoint = activity.academia.getBaseInfo().getTuitionFeePoint();
            } catch (Exception e) {

            }
            //是否支持积分支付
            boolean isSupportIntegral = EntryPrefs.isPointPayEnabled(activity, "conference");
            //是否支持现金支付
            boolean isSupportCash = EntryPrefs.isCashPayEnabled(activity, "conference");
            //如果不支持积分支付则不计积分费用
            tuitionFeePoint = isSupportIntegral ? tuitionFeePoint : 0;
            //如果不支持现金支付则不计金额费用
            tuitionFee = isSupportCash ? tuitionFee : 0;
            String feeStr;
            // Example: tuitionFee 50.0 and points 0 with cash enabled gives "50.0元". With both
            // payment switches off, both fees become 0 and the text is "免费".
            if (tuitionFee > 0 && tuitionFeePoint > 0) {
                feeStr = tuitionFee + "元或" + tuitionFeePoint + "积分";
            } else if (tuitionFee > 0 && tuitionFeePoint <= 0) {
                feeStr = tuitionFee + "元";
            } else if (tuitionFee <= 0 && tuitionFeePoint > 0) {
                feeStr = tuitionFeePoint + "积分";
            } else {
                feeStr = "免费";
            }
            String title = null;
            try {
                title = activity.academia.getBaseInfo().getTitle();
            } catch (Exception e) {
            }
            // Falls back to a fixed reminder title when the title is null or empty.
            title = TextUtils.isEmpty(title) ? "活动报名提醒" : title;
            StringBuilder message = new StringBuilder();
            try {
                message.append("该活动报名费为" + feeStr);
            } catch (Exception e) {
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The positive button leads to order creation through PayConfirmListener, and the
            // negative button hands off to CancelPayClickListener.
            AlertDialog alertDialog = builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("付费报名", new PayConfirmListener(activity))
                    .setNegativeButton("取消报名", new CancelPayClickListener(activity))
                    .show();
        } else {
            // The direct join sends only the academia id, and ApplyJoinListener handles the reply.
            ApplyJoinAcademiaCommand command = new ApplyJoinAcademiaCommand();
            command.setAcademiaId(activity.academiaId);
            PostEngine.requestObject("/academia/apply/join", command, new ApplyJoinListener(activity));
        }
    }


}
