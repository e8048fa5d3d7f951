/*
 * Runs when the user chooses paid registration. It closes the fee dialog and builds an order
 * command from the academia id and the current user's id. Then it shows progress and posts to the
 * order-create endpoint, with CreateOrderListener handling the reply.
 */
package app.core.academia.apply.listener;

import android.content.DialogInterface;

import com.calvera.academia.model.command.user.CreateAcademiaOrderCommand;
import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.PostEngine;

/**
 * 支付确认监听器
 *
 */
public class PayConfirmListener implements DialogInterface.OnClickListener {

    /**
     * 活动报名信息界面
     */
    public final AcademiaApplyInfoActivity activity;

    /**
     * 构造方法
     */
    public PayConfirmListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String academiaId = activity.academiaId;
        // currentUser must be set here, because a null user would throw before any request is
        // sent.
        String userId = activity.currentUser.getId();
        // 开始创建订单
        CreateAcademiaOrderCommand command = new CreateAcademiaOrderCommand();
        command.setAcademiaId(academiaId);
        command.setUserId(userId);
        // Progress is shown before posting, and CreateOrderListener dismisses it on both outcomes,
        // so the two calls must stay paired.
        activity.showProgressDialog("正在加载,请稍后");
        PostEngine.requestObject("/academia/order/create", command, new CreateOrderListener(activity));
    }
}
