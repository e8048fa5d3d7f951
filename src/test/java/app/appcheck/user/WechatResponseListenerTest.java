/*
 * Checks binding while the messaging app is not installed, and how WechatResponseListener handles
 * the text body of a successful response. A token object is passed to the delegate's onSuccess,
 * while an error object or unreadable text is passed to onFailed.
 */
package app.appcheck.user;

import android.app.Activity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.wechat.entity.WXError;
import com.calvera.baselibrary.model.wechat.entity.WXToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WechatResponseListenerTest {
    private JSONResultO succeeded;
    private JSONResultO failed;

    /**
     * The delegate keeps the last result of each callback, so the test can read what the listener
     * passed on.
     */
    private final NetResponseListener delegate = new NetResponseListener() {
        @Override
        public void onSuccess(JSONResultO result) {
            succeeded = result;
        }

        @Override
        public void onFailed(JSONResultO result) {
            failed = result;
        }
    };

    /**
     * Wraps text as the data of a SUCCESS result, which is the form in which the listener receives
     * the raw reply.
     */
    private static JSONResultO body(String text) {
        JSONResultO result = new JSONResultO(JSONResultO.SUCCESS, null);
        result.setData(text);
        return result;
    }

    @Test
    public void withoutWechatInstalledBindingSaysSo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("请先安装微信应用", CommonUtils.bindWeChat(activity));
    }

    @Test
    public void aTokenSucceedsAndAnErrorFails() {
        WechatResponseListener listener = new WechatResponseListener(delegate);
        listener.onSuccess(body("{\"access_token\":\"AT\",\"openid\":\"o1\",\"refresh_token\":\"RT\"}"));
        assertEquals("AT", ((WXToken) succeeded.getData()).accessToken);

        // A reply with errcode also arrives through onSuccess, and the listener turns it into a
        // failure that carries a WXError.
        listener.onSuccess(body("{\"errcode\":40029,\"errmsg\":\"invalid code\"}"));
        assertEquals("invalid code", ((WXError) failed.getData()).errmsg);

        // failed is cleared first, so the next assertion sees only what the unreadable body
        // produced, which is delivered as a String.
        failed = null;
        listener.onSuccess(body("not json"));
        assertTrue(failed.getData() instanceof String);
    }
}
