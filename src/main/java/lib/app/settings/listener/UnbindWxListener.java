/*
 * Handles the confirm button of a WeChat unbind dialog. It posts to the unbind endpoint with no
 * body. On success it clears the outer account info on the stored login user, saves that user and
 * asks the settings activity to redraw its bind state. On failure it shows the server's message as
 * a short toast.
 */
package lib.app.settings.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.setting.ui.CommonAccountSettingActivity;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;

/**
 * 确认解绑微信：成功后清除本地用户的微信 unionid 并刷新绑定状态
 */
public class UnbindWxListener implements DialogInterface.OnClickListener {
    public final CommonAccountSettingActivity activity;

    public UnbindWxListener(CommonAccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PostEngine.requestObject("/user/wx/unbind", null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Reads the stored user, drops its outer account info and writes it back, with the
                // third argument true, before the activity redraws its bind state.
                MedicalWorker user = LoginChecker.getLoginUser(activity);
                user.setOuterAccountInfo(null);
                LoginChecker.saveLoginUser(activity, user, true);
                activity.refreshBindState();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(activity, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
