/*
 * Handles the change-password request. On success it tells the user to log in again, clears the
 * saved login user and the entry preferences, and replaces the screen with the login activity. On
 * failure it only shows the server message.
 */
package app.user.ui.listener;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import cache.app.prefs.EntryPrefs;

/**
 * 修改密码
 */
public class PasswordModifyListener extends NetResponseListener {

    public final PasswordModifyActivity activity;

    public PasswordModifyListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The application context is used here because the activity is finished a few lines below.
        ToastUtils.showToast(activity.getApplicationContext(), "修改密码成功,请重新登录!", 1);
        LoginChecker.clearLoginUser(activity);
        EntryPrefs.clearAfterLogout(activity);

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }
}
