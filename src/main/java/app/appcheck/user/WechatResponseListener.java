package app.appcheck.user;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.wechat.entity.WXError;
import com.calvera.baselibrary.model.wechat.entity.WXToken;

import app.core.base.util.json.JsonUtils;

/**
 * Wraps another NetResponseListener and post-processes responses before forwarding them. Failures
 * are logged and passed on unchanged. On success the payload, read as a String, is parsed as a
 * WXToken. A parsed token replaces the data and goes to the delegate's onSuccess; otherwise the
 * payload is retried as a WXError and reported through onFailed.
 */
public class WechatResponseListener extends NetResponseListener {

    /**
     * 被代理的监听器
     */
    public final NetResponseListener delegate;

    /**
     * 构造函数，用于传入要代理的监听器
     *
     * @param delegate：必须是NetResponseListener的子类
     */
    public WechatResponseListener(NetResponseListener delegate) {
        this.delegate = delegate;
    }

    /**
     * 网络访问错误时被调用的方法
     * @param jsonResultObject
     */
    @Override
    public void onFailed(JSONResultO jsonResultObject) {
        JsonUtils.print(jsonResultObject);
        delegate.onFailed(jsonResultObject);
    }

    /**
     * 网络访问正确时被调用的方法
     * @param jsonResultObject
     */
    @Override
    public void onSuccess(JSONResultO jsonResultObject) {
        JsonUtils.print(jsonResultObject);
        WXToken token = JsonUtils.fromJson(jsonResultObject.getObject(String.class), WXToken.class);
        WXError wxError = null;
        // A null token means the payload did not map to WXToken. The delegate then gets onFailed
        // either way: with the WXError as data when that parses, and with the original data when
        // it does not.
        if (token == null) {
            wxError = JsonUtils.fromJson(jsonResultObject.getObject(String.class), WXError.class);
            if(wxError != null) {
                jsonResultObject.setData(wxError);
                delegate.onFailed(jsonResultObject);
            } else {
                delegate.onFailed(jsonResultObject);
            }
        } else {
            jsonResultObject.setData(token);
            delegate.onSuccess(jsonResultObject);
        }

        // Both values are logged after forwarding, and at least one of them is null on every path.
        JsonUtils.print(token);
        JsonUtils.print(wxError);
    }
}
