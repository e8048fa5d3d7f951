/*
 * Shows a confirm dialog built from the order view model. The pay button hands that same model to
 * the listener, while cancel only closes the dialog.
 */
package app.common.lesson.widget;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.common.lesson.model.LessonOrderVm;

/**
 * 确认课程订单：课程与价格，确认后下单
 */
public class LessonOrderDialog {
    public final Activity activity;
    public final LessonOrderVm orderVm;
    public final OnConfirmListener listener;

    public LessonOrderDialog(Activity activity, LessonOrderVm orderVm, OnConfirmListener listener) {
        this.activity = activity;
        this.orderVm = orderVm;
        this.listener = listener;
    }

    public void show() {
        // The message is read when show is called. Title X, price 9.9 and credit 2.0 give X on one
        // line and 价格：￥9.9  学分：2.0 on the next.
        new AlertDialog.Builder(activity)
                .setTitle("确认订单")
                .setMessage(orderVm.title.get() + "\n价格：￥" + orderVm.price.get() + "  学分：" + orderVm.credit.get())
                .setNegativeButton("取消", null)
                .setPositiveButton("去支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(orderVm);
                    }
                })
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm(LessonOrderVm orderVM);
    }
}
