/*
 * Handles the cancel button of the WeChat unbind dialog: it only closes the dialog and sends no
 * request.
 */
package lib.app.settings.listener;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 取消解绑微信
 */
public class WxBindCancelListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public WxBindCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
