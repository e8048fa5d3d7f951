/*
 * Reports the result of an add-staff request back to AddPersonActivity. Failures become toasts
 * chosen by error code. A success whose code is "0" clears the phone field, returns RESULT_OK with
 * a "text" extra of "ok", and finishes the activity.
 */
package app.conference.ui.handler;

import android.app.Activity;
import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.AddPersonActivity;

import app.common.util.ToastUtils;

/**
 * 添加人员回调监听器
 */
public class AddPersonCallback extends NetResponseListener {

    public final AddPersonActivity activity;

    public AddPersonCallback(AddPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        String code = resultO.getCode();
        if (code != null) {
            // The two known codes get fixed messages, and any other non-null code shows the server
            // message. A null code shows nothing at all.
            if (code.equals("manager_exist")) {
                ToastUtils.showToast(activity, "该工作人员已存在！", 1);
            } else if (code.equals("user_not_found")) {
                ToastUtils.showToast(activity, "手机号码不存在，添加失败！", 1);
            } else {
                ToastUtils.showToast(activity, resultO.getMessage(), 1);
            }
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        String code = resultO.getCode();
        // Only the code "0" counts as success, so any other code, null included, leaves the screen
        // open with no toast.
        if (code != null && code.equals("0")) {
            ToastUtils.showToast(activity, "添加工作人员成功！", 1);
            Intent data = new Intent();
            activity.phoneInput.setText("");
            data.putExtra("text", "ok");
            // The caller sees RESULT_OK and can read the "text" extra, which holds "ok".
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
