/*
 * Static entry points for background logins: creating a visitor, refreshing the logged-in doctor's
 * information, and loading a medical worker's data. The first two hand the response to
 * VisitorLoginListener or DoctorLoginListener; the third passes it straight to the caller's
 * listener.
 */
package app.user.session;

import android.content.Context;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;

import app.common.account.LoginChecker;
import app.endpoint.ApiPaths;

/**
 * 用户模块对外的静默登录：游客身份、已登录医生的信息刷新（blockslot "user#refreshUserInfo"）
 */
public final class UserSession {
    private UserSession() {
    }

    /**
     * 创建游客并保存其 id
     */
    public static void loginAsVisitor(Context context) {
        // The visitor request is sent with no body.
        PostEngine.requestObject(ApiPaths.createVisitor, null, new VisitorLoginListener(context));
    }

    /**
     * 重新取得已登录医生的信息并保存，结果交给 listener
     */
    public static void refreshUserInfo(Context context, NetResponseListener listener) {
        User user = LoginChecker.getLoginUser(context);
        UserQO qo = new UserQO();
        // With no logged-in user, the query is still sent, with a null id.
        qo.id = user == null ? null : user.getId();
        PostEngine.requestObject(ApiPaths.userQuery, qo, new DoctorLoginListener(context, listener));
    }

    /**
     * 取得某医务人员的资料，结果交给 listener
     */
    public static void loadMedicalWorkerData(String userId, NetResponseListener listener) {
        UserQO qo = new UserQO();
        qo.id = userId;
        // Unlike refreshUserInfo, the caller's listener is not wrapped, so nothing is saved here.
        PostEngine.requestObject(ApiPaths.userQuery, qo, listener);
    }
}
