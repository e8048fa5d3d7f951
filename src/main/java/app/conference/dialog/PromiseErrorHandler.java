/*
 * Handles the error code conference_promise_error. Without an activity it shows a long toast. With
 * an activity it shows a dialog that outside taps do not close; its second button routes to the
 * doctor account page with status_type "not_participated". GET is the only instance, so
 * isDialogShowing is shared by every call and blocks a second dialog until the first is dismissed.
 */
package app.conference.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvera.baseresource.R;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.net.handler.ErrorHandler;
import router.RouteRequest;
import router.Router2;
import app.widget.dialog.CommonDialog;

import okhttp3.HttpUrl;

public enum PromiseErrorHandler implements ErrorHandler {
    GET;

    private boolean isDialogShowing = false;

    @Override
    public void handle(final AppContext appContext, @Nullable Activity activity, String msg, HttpUrl sessionContext) {
        if (activity == null) {
            // Clearing the flag here means the next call that has an activity will open a dialog
            // even if an earlier one is still open elsewhere.
            isDialogShowing = false;
            ToastUtils.showToast(appContext.context, msg, Toast.LENGTH_LONG);
        } else {
            if (!isDialogShowing) {
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
                builder.title = "限制报名提示";
                builder.outSideClickEnabled = false;
                builder.dismissCallback = new CommonDialog.DialogDismissCallback() {
                    @Override
                    public void onDismiss(CommonDialog dialog) {
                        // The only place the flag returns to false while an activity is present;
                        // it runs on dismiss, however the dialog closes.
                        isDialogShowing = false;
                    }
                };
                builder.singleButtonText = "我知道了";
                builder.setSingleButtonStyle(R.drawable.base_bg_4dp_alert_clicked, activity.getResources().getColor(R.color.text_global_light));
                CommonDialog.DialogButtonListener listener = new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onClick(CommonDialog dialog, View view) {
                        RouteRequest request = Router2.build("calvera://biz/conference/account/doctor");
                        request.extras.putString("status_type", "not_participated");
                        // Navigation uses the application context held by appContext, captured
                        // when handle ran, not the dialog's activity.
                        request.navigate(appContext.context);
                    }
                };
                // 保持按钮原有的背景与文字颜色
                int background = builder.secondButtonBackground;
                int textColor = builder.secondButtonTextColor;
                builder.secondButtonText = "我的失约";
                builder.secondButtonBackground = background;
                builder.secondButtonTextColor = textColor;
                builder.secondButtonListener = listener;
                builder.setMessage(msg);
                builder.build().show();
                isDialogShowing = true;
            }
        }
    }

    @Override
    public String code() {
        return "conference_promise_error";
    }
}
