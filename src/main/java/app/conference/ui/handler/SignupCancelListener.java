/*
 * Handles the response to a sign-up cancellation. On failure, the server message appears in the
 * activity's shared check dialog. On success, the screen returns to the not-signed-up state and
 * reloads.
 */
package app.conference.ui.handler;

import app.common.util.ToastUtils;
import app.conference.ui.handler.check.ConfCheckDialog;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.SignupInformationActivity;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

/**
 * @Dscription 取消报名
 */

public class SignupCancelListener extends NetResponseListener {

    private final SignupInformationActivity activity;

    public SignupCancelListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // The type is fixed at APPROVE on every failure.
        DialogConfCheckVM.DialogEnum type = DialogConfCheckVM.DialogEnum.APPROVE;
        String message = resultO.getMessage();
        // The dialog is created on the first failure and reused after that. An existing one is
        // dismissed before it is reconfigured and shown again.
        if (activity.checkDialog == null) {
            activity.checkDialog = new ConfCheckDialog(activity, activity.checkDialogListener);
        } else {
            activity.checkDialog.dismiss();
        }
        // the first dialog type shows the message with a single confirm button
        if (type.ordinal() == 0) {
            // Shows the server message with only the confirm button.
            activity.checkDialog.viewModel.content.set(message);
            activity.checkDialog.viewModel.cancelVisible.set(false);
            activity.checkDialog.viewModel.confirmText.set("知道了");
        }
        activity.checkDialog.viewModel.type.set(type);
        activity.checkDialog.show();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ToastUtils.showToast(activity, "取消报名成功", 1);
        // The button text goes back to the sign-up label. The presenter reloads and refreshStatus
        // updates the rest of the screen.
        activity.submitButton.setText("我要报名");
        activity.signupPresenter.reload();
        activity.refreshStatus();
    }
}
