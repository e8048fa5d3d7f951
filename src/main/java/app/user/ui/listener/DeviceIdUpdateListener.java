/*
 * Callback for the device-id change request. Once the server reports success, the new device id is
 * written into the saved login user's base info and the user is saved again; a failure leaves the
 * saved user as it was.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.entity.UserBaseInfo;
import com.calvera.user.ui.common.CommonLoginActivity;

import app.common.account.LoginChecker;

/**
 * 更新设备号回调
 */
public class DeviceIdUpdateListener extends NetResponseListener {

    public final CommonLoginActivity activity;
    /**
     * The id that was sent to the server, kept so the local copy matches it.
     */
    public final String deviceId;

    public DeviceIdUpdateListener(CommonLoginActivity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        User user = (Doctor) LoginChecker.getLoginUser(activity);
        UserBaseInfo userBaseInfo = user.getBaseInfo();
        // A user without base info gets a new one so the device id has a place to be stored.
        if (userBaseInfo == null) {
            userBaseInfo = new UserBaseInfo();
        }
        userBaseInfo.setDeviceId(deviceId);
        user.setBaseInfo(userBaseInfo);
        LoginChecker.saveLoginUser(activity, user, true);
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
