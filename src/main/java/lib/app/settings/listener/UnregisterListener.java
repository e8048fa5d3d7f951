/*
 * Handles the confirm button of an account cancellation dialog by posting to the unregister
 * endpoint with no body. On success it clears the stored login user and the app session, shows a
 * fixed notice and finishes the activity. On failure it toasts the server's message.
 */
package lib.app.settings.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import app.data.AppContext;
import app.widget.dialog.CommonDialog;

/**
 * 确认注销：提交注销申请，成功后退出登录并关闭设置页
 */
public class UnregisterListener implements CommonDialog.DialogButtonListener {
    public final Activity activity;

    public UnregisterListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        PostEngine.requestObject("/user/unregister", null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Local login state is cleared in two places, the stored user and the app context
                // session, before the activity closes.
                LoginChecker.clearLoginUser(activity);
                AppContext.getInstance().clearSession();
                ToastUtils.showToast(activity, "注销申请已提交", Toast.LENGTH_SHORT);
                activity.finish();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(activity, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
