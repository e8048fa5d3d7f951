/*
 * Asks the server to send an SMS code by posting mobile and type to ApiPaths.sendSms, then
 * forwards the response message to the listener's onSuccess or onSmsFailed.
 */
package app.user.service;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.endpoint.ApiPaths;
import app.support.collection.util.StringUtils;

/**
 * 发送短信验证码
 */
public class SmsCodeService {

    /**
     * type：registered 注册/绑定，reset 重置密码
     */
    public void sendCode(String phone, String type, final SmsCodeListener listener) {
        // The body is a two-entry map built by StringUtils.of. listener must not be null, since
        // both branches call it.
        PostEngine.requestObject(ApiPaths.sendSms, StringUtils.of("mobile", phone, "type", type), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                listener.onSuccess(resultO.getMessage());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                listener.onSmsFailed(resultO.getMessage());
            }
        });
    }

    public interface SmsCodeListener {
        void onSmsFailed(String error);

        void onSuccess(String response);
    }
}
