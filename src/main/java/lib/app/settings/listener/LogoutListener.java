/*
 * Confirm handler of the logout dialog: it clears the stored login user, then the app session,
 * shows a short toast and finishes the hosting activity. The dialog itself is not dismissed here.
 */
package lib.app.settings.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import app.data.AppContext;
import app.widget.dialog.CommonDialog;

/**
 * 确认退出登录：清除本地用户与会话，关闭设置页
 */
public class LogoutListener implements CommonDialog.DialogButtonListener {
    public final Activity activity;

    public LogoutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        LoginChecker.clearLoginUser(activity);
        AppContext.getInstance().clearSession();
        ToastUtils.showToast(activity, "已退出当前账号", Toast.LENGTH_SHORT);
        activity.finish();
    }
}
