/*
 * Handles the result of a binding request on the binding screen. Both outcomes dismiss the
 * progress dialog first; failure shows the server message.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.BindingActivity;

import app.common.util.ToastUtils;

/**
 * 绑定成功回调
 */
public class BindSuccessListener extends NetResponseListener {

    public final BindingActivity activity;

    public BindSuccessListener(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // 取消进度条
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }

    /**
     * On success the user is told to log in again, the binding screen is finished, and then the
     * login page is opened.
     */
    @Override
    public void onSuccess(JSONResultO resultO) {
        // 取消进度条
        activity.dismissProgressDialog();
        // 提示
        ToastUtils.showToast(activity, "绑定成功！请重新登录", 1);
        // 关闭
        activity.finish();
        // 跳转
        activity.toLoginPage();
    }
}
