/*
 * Leaves the sign-in screen when its CommonDialog is dismissed, by calling
 * ConfUserSignInActivity.onBackPressed so the activity's normal back handling runs.
 */
package app.conference.ui.handler;

import com.calvera.conference.ui.ConfUserSignInActivity;

import app.widget.dialog.CommonDialog;

/**
 * 会议用户签到弹窗回调，返回上一页
 */
public class SignInBackPressedListener implements CommonDialog.DialogDismissCallback {

    public final ConfUserSignInActivity activity;

    public SignInBackPressedListener(ConfUserSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(CommonDialog dialog) {
        activity.onBackPressed();
    }
}
