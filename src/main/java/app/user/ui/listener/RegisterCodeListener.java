/*
 * Callback for the check that runs before a registration code is sent. If the response holds a
 * user, the phone number is already taken. Otherwise a valid number gets an SMS code request, with
 * SmsCodeCallback handling the reply.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.BindingActivity;

import app.support.collection.util.StringUtils;
import app.common.util.ToastUtils;

/**
 * 发送验证码回调
 */
public class RegisterCodeListener extends NetResponseListener {

    public final BindingActivity activity;

    public RegisterCodeListener(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The button is re-enabled first, so each branch that stops here leaves it usable. It is
        // disabled again only when a code is actually requested.
        activity.getCodeButton.setEnabled(true);
        User user = resultO.getObject(User.class);
        if (user != null) {
            ToastUtils.showToast(activity, "手机号已被注册，请重新输入！", 1);
            return;
        }
        // An invalid number shows a toast and sends nothing.
        if (StringUtils.isPhoneNumber(activity.phoneEditText.getText().toString())) {
            activity.getCodeButton.setEnabled(false);
            activity.smsCodeService.sendCode(activity.phoneEditText.getText().toString(), "registered", new SmsCodeCallback(activity));
        } else {
            ToastUtils.showToast(activity, "请输入正确的手机号码", 1);
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Failure also re-enables the button so the user can try again.
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
        activity.getCodeButton.setEnabled(true);
    }
}
