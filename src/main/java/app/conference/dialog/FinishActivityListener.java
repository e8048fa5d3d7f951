/*
 * Button listener for the sign-in error dialog. A click finishes the activity unless the request
 * URL's path ends in conference/fast_sign_in.
 */
package app.conference.dialog;

import android.app.Activity;
import android.view.View;

import app.widget.dialog.CommonDialog;

import okhttp3.HttpUrl;

import java.util.List;

public class FinishActivityListener implements CommonDialog.DialogButtonListener {
    public final Activity activity;
    public final HttpUrl session;

    public FinishActivityListener(SignInErrorHandler handler, HttpUrl session, Activity activity) {
        this.session = session;
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View view) {
        // 路径以 conference/fast_sign_in 结尾时不关闭页面
        boolean willFinish = true;
        // Lists with fewer than two entries always lead to finish.
        if (this.session.pathSegments().size() >= 2) {
            // Example: for /api/conference/fast_sign_in the segments are [api, conference,
            // fast_sign_in]. The last segment matches, the one before it is "conference", so
            // willFinish becomes false and the page stays open.
            List<String> list = this.session.pathSegments();
            if ("fast_sign_in".equals(list.get(list.size() - 1))) {
                List<String> list2 = this.session.pathSegments();
                if ("conference".equals(list2.get(list2.size() - 2))) {
                    willFinish = false;
                }
            }
        }
        // Skips finish when the activity is already finishing or destroyed, so a late click does
        // nothing.
        if (willFinish && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.finish();
        }
    }
}
