/*
 * Callback pair that PostEngine.execute calls on the main thread, choosing between the two with
 * JSONResultO.isSuccess.
 */
package com.calvera.baselibrary.engine.net;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 请求结果回调（主线程）：code 为 "0" 时 onSuccess，否则 onFailed
 */
public abstract class NetResponseListener {
    public abstract void onSuccess(JSONResultO resultO);

    public abstract void onFailed(JSONResultO resultO);
}
