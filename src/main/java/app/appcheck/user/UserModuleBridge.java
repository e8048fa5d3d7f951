/*
 * Forwards user-module calls through Blockslot by string key, such as "user#getUserData". The
 * module itself is never referenced directly. Any exception from that call is printed and turned
 * into onFailed on the caller's listener, with code "-7", so callers get a callback even when the
 * module is absent.
 */
package app.appcheck.user;

import android.content.Context;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 用户模块依赖关系
 *
 * @ClassName: UserModuleBridge
 */
public class UserModuleBridge {

    /**
     * 获取用户信息
     */
    public static void getUserData(String userId, NetResponseListener netResponseListener) {
        try {
            Blockslot.invokeS("user#getUserData", userId, netResponseListener);
        } catch (Exception e) {
            e.printStackTrace();
            netResponseListener.onFailed(new JSONResultO("-7", "未接入用户模块"));
        }
    }

    /**
     * 刷新用户信息
     */
    public static void refreshUserInfo(Context context, NetResponseListener netResponseListener) {
        try {
            Blockslot.invokeS("user#refreshUserInfo", context, netResponseListener);
        } catch (Exception e) {
            e.printStackTrace();
            netResponseListener.onFailed(new JSONResultO("-7", "未接入用户模块"));
        }
    }
}
