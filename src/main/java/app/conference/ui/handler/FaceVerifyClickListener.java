/*
 * Dialog button handler that gates sign-in on face verification. When the activity requires
 * verification and the current user has no face photo URL, it shows the approve dialog asking the
 * user to verify first. In every other case it continues to the activity's sign mode handling.
 */
package app.conference.ui.handler;

import android.text.TextUtils;
import android.view.View;

import app.data.AppContext;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.calvera.conference.ui.vm.DialogConfCheckVM;
import app.widget.dialog.CommonDialog;

/**
 * 会议直播详情中，签到时进行人脸识别
 *
 */

public class FaceVerifyClickListener implements CommonDialog.DialogButtonListener {
    private final ConfLiveVideoActivity activity;

    public FaceVerifyClickListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View button) {
        if (activity.faceVerifyRequired) {
            // A null URL and an empty URL both count as missing.
            if (TextUtils.isEmpty(AppContext.getInstance().userLiveData.getValue().getFaceUrl())) {
                activity.showFaceCheckDialog(DialogConfCheckVM.DialogEnum.APPROVE, "请先完成人脸照片的验证再报名");
            } else {
                activity.handleSignMode();
            }
        } else {
            activity.handleSignMode();
        }
    }
}
