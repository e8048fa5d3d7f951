/*
 * Handles the network response after ManagerSignTimeActivity saves sign-in or sign-out times. Both
 * outcomes hide the progress dialog and show a toast. Only success sets RESULT_OK and finishes the
 * screen.
 */
package app.conference.ui.handler;

import android.app.Activity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import app.common.util.ToastUtils;

/**
 * 签到（签退）时间保存的结果：成功时带 RESULT_OK 关闭
 */
public class SignTimeModifyResultListener extends NetResponseListener {
    private final ManagerSignTimeActivity activity;

    public SignTimeModifyResultListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, "保存成功", 1);
        // RESULT_OK tells the screen that started this one that the save succeeded.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.dismissProgressDialog();
        // On failure the activity stays open and shows the server's message.
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }
}
