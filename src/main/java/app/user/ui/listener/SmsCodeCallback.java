/*
 * Reply handler for an SMS code send on the binding screen. Failure shows the error and re-enables
 * the code button. Success shows a toast and restarts the activity's countdown handler.
 */
package app.user.ui.listener;

import com.calvera.user.ui.common.BindingActivity;

import app.common.util.ToastUtils;
import app.user.service.SmsCodeService;

public class SmsCodeCallback implements SmsCodeService.SmsCodeListener {

    public final BindingActivity activity;

    public SmsCodeCallback(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmsFailed(String error) {
        ToastUtils.showToast(activity, error, 1);
        activity.getCodeButton.setEnabled(true);
    }

    @Override
    public void onSuccess(String response) {
        ToastUtils.showToast(activity, "短信正在路上！", 1);

        BindingActivity.CountDownHandler.CountDownListener callback = new BindingActivity.CountDownHandler.CountDownListener() {

        };
        // 重新开始倒计时
        activity.countDownHandler.removeMessages(37121);
        // Once older countdown messages are removed, the new listener is attached and remaining is
        // reset to total before the first message is sent, so the countdown restarts from its full
        // length.
        activity.countDownHandler.listener = callback;
        activity.countDownHandler.remaining = activity.countDownHandler.total;
        activity.countDownHandler.sendEmptyMessage(37121);
    }
}
