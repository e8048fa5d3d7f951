/*
 * Handles the share window's buttons. Both paths close the window and move the shared lifecycle
 * owner to DESTROYED. The share path then hands the title and url to ShareHelper for the chosen
 * app.
 */
package app.bind.share;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.calvera.bind.widget.FloatWindow;

import app.appcheck.share.ShareHelper;
import app.data.AppContext;

/**
 * 分享窗口的按钮：分享到微信或 QQ，或关闭窗口
 */
public class ShareWindowHandler {
    public final ShareController controller;
    public final ShareController.ShareLifecycleOwner lifecycleOwner;
    public final FloatWindow window;

    public ShareWindowHandler(ShareController controller, ShareController.ShareLifecycleOwner lifecycleOwner, FloatWindow window) {
        this.controller = controller;
        this.lifecycleOwner = lifecycleOwner;
        this.window = window;
    }

    /**
     * appName 为 "wx" 或 "qq"
     */
    public void onShareClick(View view, String appName) {
        // Read before the window closes. When no activity is current, the window still closes but
        // nothing is shared.
        Activity activity = AppContext.getInstance().currentActivity;
        onCancelClick(view);
        if (activity != null) {
            ShareHelper.shareToApp(activity, appName, controller.params.title, controller.params.url);
        }
    }

    public void onCancelClick(View view) {
        window.dismiss();
        // Observers attached with this owner receive ON_DESTROY, and LiveData observers registered
        // with it are removed.
        lifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
