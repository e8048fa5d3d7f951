package app.common.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;

import app.core.base.util.json.JsonUtils;
import app.data.Account;
import app.data.AppContext;

/**
 * 登录用户的本地保存（"user_info"），与 AppContext 的会话一同设置和清除
 */
public final class LoginChecker {
    private LoginChecker() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /**
     * 未登录时返回 null
     */
    public static MedicalWorker getLoginUser(Context context) {
        return JsonUtils.fromJson(prefs(context).getString("login_user", null), Doctor.class);
    }

    public static boolean isLoggedIn(Context context) {
        return getLoginUser(context) != null;
    }

    /**
     * commit 为 true 时同步写入；用户带 authCode 时即为当前会话，不带时保存当前会话的 authCode
     */
    public static void saveLoginUser(Context context, User user, boolean commit) {
        if (user != null && user.getAuthCode() == null && AppContext.getInstance().isLogin()) {
            user.setAuthCode(AppContext.getInstance().getAccount().getAuthCode());
        }
        SharedPreferences.Editor editor = prefs(context).edit().putString("login_user", JsonUtils.toJson(user));
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
        if (user != null && user.getAuthCode() != null) {
            AppContext.getInstance().setAccount(new Account(user.getAuthCode()));
        }
        AppContext.getInstance().userLiveData.postValue(user);
    }

    public static void clearLoginUser(Context context) {
        prefs(context).edit().remove("login_user").commit();
        AppContext.getInstance().setAccount(null);
    }
}
