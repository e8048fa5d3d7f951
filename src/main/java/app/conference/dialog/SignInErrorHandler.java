/*
 * Handles the error code conference_signin_error. Without an activity it shows a long toast and
 * clears isDialogShowing. With an activity it shows a single-button dialog, unless one from this
 * handler is already open; the button is a FinishActivityListener. GET is the only instance, so
 * the flag is shared by all calls. It is package-private so that DialogDismissListener can reset
 * it on dismiss.
 */
package app.conference.dialog;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.net.handler.ErrorHandler;
import app.widget.dialog.CommonDialog;

import okhttp3.HttpUrl;

public enum SignInErrorHandler implements ErrorHandler {
    GET;

    boolean isDialogShowing = false;

    SignInErrorHandler() {
    }

    @Override
    public void handle(AppContext appContext, @Nullable Activity activity, String msg, HttpUrl sessionContext) {
        if (activity == null) {
            isDialogShowing = false;
            ToastUtils.showToast(appContext.context, msg, Toast.LENGTH_LONG);
            return;
        }
        if (!this.isDialogShowing) {

            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
            builder.outSideClickEnabled = false;
            builder.dismissCallback = new DialogDismissListener(this);
            builder.title = "延迟签到提示";
            // The session URL is kept so that, at click time, FinishActivityListener can decide
            // from its path whether the activity closes.
            FinishActivityListener listener = new FinishActivityListener(this, sessionContext, activity);
            // 保持按钮原有的背景与文字颜色
            int background = builder.singleButtonBackground;
            int textColor = builder.singleButtonTextColor;
            builder.singleButtonText = "我知道了";
            builder.singleButtonBackground = background;
            builder.singleButtonTextColor = textColor;
            builder.singleButtonListener = listener;
            builder.setMessage(msg);
            builder.build().show();

            // Set only after show(), and reset only by DialogDismissListener or by a call without
            // an activity.
            this.isDialogShowing = true;
        }
    }

    @Override
    public String code() {
        return "conference_signin_error";
    }
}
