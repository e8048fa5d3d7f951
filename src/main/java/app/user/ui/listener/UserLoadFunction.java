/*
 * Mapping step of the login stream that parses the response into the activity's user. It aborts
 * the stream for a forbidden account; otherwise it refines the first-login flag from per-user
 * preferences and passes the response on.
 */
package app.user.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.CommonLoginActivity;

import app.common.util.ToastUtils;
import io.reactivex.functions.Function;

/**
 * 获取用户信息
 */
public class UserLoadFunction implements Function {

    public final CommonLoginActivity activity;

    public UserLoadFunction(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        activity.user = resultO.getObject(User.class);
        // 判断禁用
        if (activity.user.getStatus().getForbidden()) {
            ToastUtils.showToast(activity, "您的账户已被禁用，请与管理员联系！", 1);
            activity.finish();
            throw new IllegalStateException();
        } else {
            // 判断是否首次登录
            if (activity.firstLogin) {
                // The flag is only narrowed when it is already true. The stored "first_login"
                // value (default true) in the "login_info_<userId>" file decides it; for example,
                // user 42 reads login_info_42. With an empty id the flag stays true.
                String userId = activity.user.getId();
                SharedPreferences preferences = null;
                if (!TextUtils.isEmpty(userId)) {
                    preferences = activity.getSharedPreferences("login_info_" + userId, Context.MODE_PRIVATE);
                    boolean first = preferences.getBoolean("first_login", true);
                    activity.firstLogin = first;
                }
            }
        }
        return resultO;
    }
}
