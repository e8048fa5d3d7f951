/*
 * Final mapping step of the login stream; it reads the user already placed on the activity. First,
 * when the push registration id differs from the saved device id, or none is saved, it sends the
 * new id to the server. It then refreshes the stored entry preferences and chooses where the user
 * goes next: a password-change notice dialog, the login guide, or the end of login. It returns the
 * activity's user, so the stream's item changes from a response to a User.
 */
package app.user.ui.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.command.ChangeUserDeviceCommand;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.CommonLoginActivity;
import com.calvera.user.ui.common.LoginGuideActivity;
import com.umeng.message.PushAgent;

import app.core.base.util.json.JsonUtils;
import app.widget.dialog.CommonDialog;
import app.endpoint.ApiPaths;
import cache.app.prefs.EntryPrefs;
import io.reactivex.functions.Function;

/**
 * 登录流程--设备号、修改密码提示、登录指引等功能
 */
public class LoginFlowFunction implements Function {

    public final CommonLoginActivity activity;

    public LoginFlowFunction(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        User user2 = activity.user;
        if (user2 != null) {
            String registrationId = PushAgent.getInstance(activity).getRegistrationId();

            // Any failure reading the old id, such as missing base info, leaves it null, which
            // counts as no saved id.
            String oldId = null;
            try {
                oldId = user2.getBaseInfo().getDeviceId();
            } catch (Exception e) {
                //ignore
            }
            // A request is sent unless both ids are equal and the old one is non-empty. For
            // example, an empty saved id triggers an update even when the new id is also empty.
            if (!(TextUtils.equals(registrationId, oldId) && !TextUtils.isEmpty(oldId))) {
                ChangeUserDeviceCommand command = new ChangeUserDeviceCommand();
                command.setUserId(user2.getId());
                command.setDeviceId(registrationId);
                JsonUtils.print(command);
                // 请求
                String changeDevice = ApiPaths.changeDevice;
                // The listener writes the new id into the saved user only when the server reports
                // success.
                PostEngine.requestObject(changeDevice, command, new DeviceIdUpdateListener(activity, registrationId));
            }
        }
        EntryPrefs.refreshAfterLogin(activity);
        // 修改密码提示
        if (!TextUtils.isEmpty(activity.user.getPwdNotify())) {
            // A non-empty password notice shows a dialog that cannot be cancelled. Its single
            // button leads to the same guide-or-finish choice as the else branch.
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
            builder.title = "提示";
            builder.setMessage(activity.user.getPwdNotify());
            builder.cancelable = false;
            LoginGuideClickListener dialogButtonListener = new LoginGuideClickListener(activity);
            // The positive colors are read and written back unchanged, so only the button text and
            // listener differ from the builder defaults.
            int textColor = builder.positiveTextColor;
            int background = builder.positiveBackground;
            builder.positiveText = "我知道了";
            builder.positiveTextColor = textColor;
            builder.positiveBackground = background;
            builder.positiveListener = dialogButtonListener;
            CommonDialog dialog = builder.build();
            dialog.show();
        } else {
            // 没有提示，判断是否登录指引
            if (activity.needLoginGuide()) {
                // The login guide replaces the login screen: it is started and the login activity
                // is finished.
                Intent intent = new Intent(activity, LoginGuideActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.finishLogin();
            }
        }
        return activity.user;
    }
}
