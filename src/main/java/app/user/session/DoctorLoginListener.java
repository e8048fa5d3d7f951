/*
 * Wraps another network callback for a doctor login. On success the result is parsed as a doctor.
 * A missing or forbidden account clears the saved login and reports failure. Otherwise the user is
 * stored and success is forwarded. Network failures are passed through unchanged.
 */
package app.user.session;

import android.content.Context;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.User;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;

/**
 * 医生登录网络回调
 */
public final class DoctorLoginListener extends NetResponseListener {

    /**
     * Used for the toast, the package-name check and the saved login store.
     */
    public final Context context;
    /**
     * Downstream callback; it may be null, and each forward checks for that.
     */
    public final NetResponseListener listener;

    public DoctorLoginListener(Context context, NetResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        User doctor = resultO.getObject(Doctor.class);
        if (doctor != null) {
            // The account counts as forbidden only when a status exists and its forbidden flag is
            // true; a null status lets login go on.
            if (!(doctor.getStatus() == null || !doctor.getStatus().getForbidden())) {
                ToastUtils.showToast(context, "您的账号已被禁用，请联系管理人员", 1);
                LoginChecker.clearLoginUser(context);
                if (listener != null) {
                    listener.onFailed(resultO);
                }
                return;
            }
            // When the app's package name equals this literal, the user type is set to "user"
            // before saving, so the saved record carries that type.
            if (TextUtils.equals(context.getPackageName(), "com.calvera")) {
                doctor.setUserType("user");
            }
            LoginChecker.saveLoginUser(context, doctor, true);
            if (listener != null) {
                listener.onSuccess(resultO);
            }
        } else {
            // 用户已被禁用
            resultO.setMessage("您的账号已被禁用，请联系管理人员");
            LoginChecker.clearLoginUser(context);
            if (listener != null) {
                listener.onFailed(resultO);
            }
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (listener != null) {
            listener.onFailed(resultO);
        }
    }
}
