/*
 * Mapping step of the login stream that sets the loaded user's type to "user" when the app's
 * package name matches either of two literals, then passes the response on unchanged. It reads
 * activity.user, so it must run after a step that sets it.
 */
package app.user.ui.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

/**
 * 按包名设置userType
 */
public class UserTypeFunction implements Function {

    public final CommonLoginActivity activity;

    public UserTypeFunction(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        if (TextUtils.equals(activity.getApplication().getPackageName(), "com.calvera")
                || TextUtils.equals(activity.getApplication().getPackageName(), "com.calvera.pmp")) {
            activity.user.setUserType("user");
        }
        return resultO;
    }
}
