/*
 * Handles the check-for-update button by posting to the version endpoint with no body and
 * comparing the returned version name with the one saved on the device. A matching name shows the
 * up-to-date toast, a different name shows the new-version toast, and a failed request shows the
 * server's message.
 */
package lib.app.settings.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.Map;

import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;
import cache.app.prefs.EntryPrefs;

/**
 * 检测新版本：服务器给出最新版本名，与本机版本不同时提示新版本
 */
public class VersionCheckListener implements CommonDialog.DialogButtonListener {
    public final Activity activity;

    public VersionCheckListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        PostEngine.requestObject("/app/version/check", null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // The response is read as a loose map, so a missing object or a missing
                // versionName key both fall through to the up-to-date toast.
                Map<?, ?> version = resultO.getObject(Map.class);
                Object latest = version == null ? null : version.get("versionName");
                // Both sides are compared as text: server "2.1.0" against local "2.0.0" shows the
                // new-version toast, and a numeric 2 is compared as "2".
                if (latest == null || TextUtils.equals(String.valueOf(latest), EntryPrefs.getVersionName(activity))) {
                    ToastUtils.showToast(activity, "当前已是最新版本", Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.showToast(activity, "发现新版本:" + latest, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(activity, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
