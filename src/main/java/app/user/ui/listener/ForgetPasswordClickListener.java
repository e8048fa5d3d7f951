/*
 * Dialog button handler that opens the reset-password screen by routing to its class's canonical
 * name from the login activity; the dialog is not dismissed here.
 */
package app.user.ui.listener;

import android.view.View;

import com.calvera.user.ui.common.CommonLoginActivity;
import com.calvera.user.ui.common.ResetPWActivity;

import app.widget.dialog.CommonDialog;
import router.Router2;

/**
 * 前往修改密码按钮点击监听器
 */
public class ForgetPasswordClickListener implements CommonDialog.DialogButtonListener {

    public final CommonLoginActivity activity;

    public ForgetPasswordClickListener(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        Router2.build(ResetPWActivity.class.getCanonicalName()).navigate(activity);
    }
}
