/*
 * Posts a query with an empty parameter map to the path "/<type>/query" and delivers the response
 * to the callback.
 */
package app.conference.ui.helper;

import android.view.View;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;

import java.util.HashMap;

/**
 * 会议操作：无会议 id 时先取该类型的信息，结果交给 callback
 */
public class ConferenceActionHelper {
    public static void start(NetResponseListener callback, View anchor, String type) {
        // For example, type "meeting" requests "/meeting/query".
        PostEngine.requestObject("/" + type + "/query", new HashMap<String, Object>(), callback);
    }
}
