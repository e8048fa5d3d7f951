/*
 * Handles the response to a sign-up request. A failure shows the server message. A success
 * confirms with a toast, then refreshes the activity's status and reloads the presenter.
 */
package app.conference.ui.handler;

import app.common.util.ToastUtils;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.SignupInformationActivity;

/**
 * 报名结果Listener
 */

public class SignupResultListener extends NetResponseListener {

    private final SignupInformationActivity activity;

    public SignupResultListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ToastUtils.showToast(activity, "报名成功！", 1);
        activity.refreshStatus();
        activity.signupPresenter.reload();
    }
}
