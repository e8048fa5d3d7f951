/*
 * Button handler for the password-notice dialog shown after login. It continues the flow by
 * opening the login guide and closing the login screen, or by finishing login, depending on the
 * activity's needLoginGuide result.
 */
package app.user.ui.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.user.ui.common.CommonLoginActivity;
import com.calvera.user.ui.common.LoginGuideActivity;

import app.widget.dialog.CommonDialog;

/**
 * 登录指引按钮点击监听器
 */
public class LoginGuideClickListener implements CommonDialog.DialogButtonListener {

    public final CommonLoginActivity activity;

    public LoginGuideClickListener(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // 判断是否登录指引
        if (activity.needLoginGuide()) {
            Intent intent = new Intent(activity, LoginGuideActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finishLogin();
        }
    }
}
